/*
 * Declares the card, image, title, subtitle and overlay views of an image card so callers get
 * typed access to them; the constructor stores each view as given and does no binding of its own.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {

	public final CardView cardView;
	public final ImageView imageView;
	public final TextView titleView;
	public final TextView subtitleView;
	public final View overlay;

	protected CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CardView cardView, ImageView imageView, TextView titleView, TextView subtitleView, View overlay) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.imageView = imageView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.overlay = overlay;
	}

}
