/*
 * Holds final references to every view of an input form layout: a title and description, a text
 * input with its layout, icon, hint and error text, an action button, three spacers, and a footer
 * with its own icon and text. It declares no variables, inflate helpers or binding logic. A
 * subclass supplies all the views through the constructor, and the fields never change afterwards.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Space spacerTop;
    @NonNull
    public final Space spacerMiddle;
    @NonNull
    public final Space spacerBottom;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final ImageView inputIcon;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView footerIcon;
    @NonNull
    public final TextView footerText;

    /**
     * Fifteen views follow the three standard arguments, in the same order as the fields; several
     * share a type (five TextViews, three Spaces, two ImageViews, two ConstraintLayouts), so
     * swapping two of them still compiles and the argument order alone ties each field to its
     * view.
     */
    protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, Space spacerTop, Space spacerMiddle, Space spacerBottom,
        Button actionButton, ConstraintLayout contentLayout, TextView descriptionText,
        TextView hintText, TextInputEditText inputField, ImageView inputIcon,
        TextInputLayout inputLayout, TextView errorText, ConstraintLayout footerLayout,
        ImageView footerIcon, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.spacerTop = spacerTop;
        this.spacerMiddle = spacerMiddle;
        this.spacerBottom = spacerBottom;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.inputField = inputField;
        this.inputIcon = inputIcon;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
    }
}
