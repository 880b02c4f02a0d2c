/*
 * Abstract binding for a long form screen. It holds sixteen LinearLayout rows, four text views, a
 * checkbox, a progress bar and a save button inside a scrolling ConstraintLayout, plus an included
 * layout's binding. It declares no bindable variables and no methods. A generated subclass maps
 * the views and passes them to the constructor, which only stores them.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TrainingDetailsBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed ToolbarBinding, so the included layout's views are reached through that binding's own
     * fields.
     */
    @NonNull
    public final ToolbarBinding networkErrorBinding;

    /**
     * The rows are known here only by number. Nothing in this class ties a number to a position in
     * the layout.
     */
    @NonNull
    public final LinearLayout row1;

    @NonNull
    public final LinearLayout row10;

    @NonNull
    public final LinearLayout row11;

    @NonNull
    public final LinearLayout row12;

    @NonNull
    public final LinearLayout row13;

    @NonNull
    public final LinearLayout row14;

    @NonNull
    public final LinearLayout row15;

    @NonNull
    public final LinearLayout row16;

    @NonNull
    public final LinearLayout row2;

    @NonNull
    public final LinearLayout row3;

    @NonNull
    public final LinearLayout row4;

    @NonNull
    public final LinearLayout row5;

    @NonNull
    public final LinearLayout row6;

    @NonNull
    public final LinearLayout row7;

    @NonNull
    public final LinearLayout row8;

    @NonNull
    public final LinearLayout row9;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    /**
     * The rows arrive in string order: row1, then row10 to row16, then row2 to row9. The text
     * views arrive as four, one, three, two. All of these share their type, so a subclass passing
     * them in numeric order would compile and fill the wrong fields.
     */
    protected TrainingDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton saveButton, CheckBox checkBox, ConstraintLayout rootLayout, LinearLayout row1, LinearLayout row10, LinearLayout row11, LinearLayout row12, LinearLayout row13, LinearLayout row14, LinearLayout row15, LinearLayout row16, LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5, LinearLayout row6, LinearLayout row7, LinearLayout row8, LinearLayout row9, NestedScrollView scrollView, ProgressBar progressBar, ToolbarBinding networkErrorBinding, TextView textFour, TextView textOne, TextView textThree, TextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        // Assigned in a different order than the parameters, which has no effect since each field
        // takes its own argument.
        this.networkErrorBinding = networkErrorBinding;
        this.row1 = row1;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
        this.row13 = row13;
        this.row14 = row14;
        this.row15 = row15;
        this.row16 = row16;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }

}
