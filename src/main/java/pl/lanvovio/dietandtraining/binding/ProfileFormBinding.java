/*
 * Holds references to the views of a profile form screen. These include text inputs with their
 * TextInputLayout wrappers, labels, two buttons, a spinner, a check box, spacers, a RotateLoading
 * view, and the scroll, frame and constraint containers around them. A subclass passes all thirty
 * views once through the constructor. Every field is final, so code using this binding reads the
 * views directly and cannot reassign them.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

public abstract class ProfileFormBinding extends ViewDataBinding {

    public final TextView titleLabel;
    public final Space spacerTop;
    public final View separator;
    public final Button primaryButton;
    public final TextView subtitleLabel;
    public final Button secondaryButton;
    public final CheckBox agreeCheck;
    public final TextView hintLabel;
    /**
     * formLayout and rootLayout are both ConstraintLayouts; rootLayout is a field of its own,
     * separate from the root View passed to the base class.
     */
    public final ConstraintLayout formLayout;
    public final TextView headerLabel;
    public final Space spacerMiddle;

    /**
     * Each edit text and its wrapping TextInputLayout are separate fields: entered text is read
     * from the edit text, while hint and error display belong to the wrapper.
     */
    public final Spinner unitSpinner;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final ImageView logoImage;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextView phoneLabel;
    public final Space spacerBottom;

    public final TextView infoLabel;

    public final Space spacerEnd;

    /**
     * Only the reference is held here; showing or hiding the loading view is up to code that uses
     * the binding.
     */
    public final RotateLoading loadingView;

    public final ScrollView scrollView;
    public final FrameLayout contentFrame;
    public final ConstraintLayout rootLayout;

    public final ImageView badgeImage;

    public final TextView counterLabel;

    public final TextView statusLabel;

    /**
     * Parameters map to fields of the same name in the same order. Many share a type: eight
     * TextViews, four Spaces, three TextInputEditTexts, three TextInputLayouts, two Buttons and
     * two ImageViews. A subclass that swaps two of them still compiles but binds the wrong views,
     * so check the order against the layout when changing it.
     */
    protected ProfileFormBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleLabel,
            Space spacerTop,
            View separator,
            Button primaryButton,
            TextView subtitleLabel,
            Button secondaryButton,
            CheckBox agreeCheck,
            TextView hintLabel,
            ConstraintLayout formLayout,
            TextView headerLabel,
            Space spacerMiddle,
            Spinner unitSpinner,
            TextInputEditText nameInput,
            TextInputEditText emailInput,
            TextInputEditText phoneInput,
            ImageView logoImage,
            TextInputLayout nameLayout,
            TextInputLayout emailLayout,
            TextInputLayout phoneLayout,
            TextView phoneLabel,
            Space spacerBottom,
            TextView infoLabel,
            Space spacerEnd,
            RotateLoading loadingView,
            ScrollView scrollView,
            FrameLayout contentFrame,
            ConstraintLayout rootLayout,
            ImageView badgeImage,
            TextView counterLabel,
            TextView statusLabel) {
        // super must run before any field is set; localFieldCount sizes the base class's tracking
        // of observable fields.
        super(bindingComponent, root, localFieldCount);
        this.titleLabel = titleLabel;
        this.spacerTop = spacerTop;
        this.separator = separator;
        this.primaryButton = primaryButton;
        this.subtitleLabel = subtitleLabel;
        this.secondaryButton = secondaryButton;
        this.agreeCheck = agreeCheck;
        this.hintLabel = hintLabel;
        this.formLayout = formLayout;
        this.headerLabel = headerLabel;
        this.spacerMiddle = spacerMiddle;
        this.unitSpinner = unitSpinner;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.logoImage = logoImage;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.phoneLabel = phoneLabel;
        this.spacerBottom = spacerBottom;
        this.infoLabel = infoLabel;
        this.spacerEnd = spacerEnd;
        this.loadingView = loadingView;
        this.scrollView = scrollView;
        this.contentFrame = contentFrame;
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
        this.counterLabel = counterLabel;
        this.statusLabel = statusLabel;
    }
}
