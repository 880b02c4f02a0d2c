package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with four sections, three icons, seven texts and a container, driven by one
 * nullable flag.
 */
public abstract class MultiSectionBinding extends ViewDataBinding {
  /** The same view as {@link #sectionFour}, under its layout id. */
  public final ConstraintLayout clStreaks;
  /** The same view as {@link #container}, under its layout id. */
  public final FrameLayout vLoading;

	public final TextView textOne;
	public final TextView textTwo;
	public final TextView textThree;
	public final TextView textFour;
	public final TextView textFive;
	public final TextView textSix;
	public final TextView textSeven;

	public final ConstraintLayout sectionFour;
	public final ConstraintLayout sectionOne;
	public final ConstraintLayout sectionTwo;
	public final ConstraintLayout sectionThree;

	public final ImageView iconOne;
	public final ImageView iconTwo;
	public final ImageView iconThree;

	public final FrameLayout container;

	/**
	 * Boxed Boolean so it can stay null until setFlag is called.
	 */
	@Nullable
	protected Boolean flag;

	protected MultiSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout sectionOne, ConstraintLayout sectionTwo,
			ConstraintLayout sectionThree, ConstraintLayout sectionFour,
			ImageView iconOne, ImageView iconTwo, ImageView iconThree,
			TextView textOne, TextView textTwo, TextView textThree,
			TextView textFour, TextView textFive, TextView textSix,
			TextView textSeven, FrameLayout container) {
		super(_bindingComponent, _root, _localFieldCount);
		this.sectionOne = sectionOne;
		this.sectionTwo = sectionTwo;
		this.sectionThree = sectionThree;
		this.sectionFour = sectionFour;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.iconThree = iconThree;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
		this.textFive = textFive;
		this.textSix = textSix;
		this.textSeven = textSeven;
		this.container = container;
    this.clStreaks = sectionFour;
    this.vLoading = container;
	}

	/**
	 * Null is allowed. Subclasses must store the flag and schedule a rebind.
	 */
	public abstract void setFlag(@Nullable Boolean flag);


}
