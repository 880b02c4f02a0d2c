/*
 * Declares a binding with an icon, a container and title and subtitle text views, plus two string
 * variables that a subclass binds into those texts. setValue and setLabelText are aliases that
 * both forward to setSubtitle, so whichever of the three is called last decides the subtitle. None
 * of them touches the title.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    /**
     * The last values passed to setTitle and setSubtitle; either may be null.
     */
    protected String mTitle;
    protected String mSubtitle;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, FrameLayout container, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    /**
     * The picked value, shown as the subtitle.
     */
    public void setValue(@Nullable String value) {
        setSubtitle(value);
    }

    /**
     * The label text, shown as the subtitle.
     */
    public void setLabelText(@Nullable String labelText) {
        setSubtitle(labelText);
    }
}
