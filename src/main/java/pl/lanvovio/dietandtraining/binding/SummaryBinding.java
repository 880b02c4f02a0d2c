/*
 * Holds the views of a summary card layout, set once by a subclass constructor. These are an
 * action button, a title, three rows of MaterialTextView values, a progress bar and a frame
 * container. Two fields take no parameter of their own and are filled from existing arguments, so
 * those views can be reached under two names each.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SummaryBinding extends ViewDataBinding {
  /** The same view as {@link #progressBar}, under its layout id. */
  public final ProgressBar pbWeightGoal;
  /** The same view as {@link #container}, under its layout id. */
  public final FrameLayout vLoading;

    public final MaterialButton actionButton;
    public final MaterialTextView titleText;
    public final ConstraintLayout contentLayout;
    public final MaterialCardView summaryCard;
    /**
     * The numbers in row1 to row3 and value1 to value10 give only their argument order; which
     * value shows what is decided by the layout, not by these names.
     */
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final ProgressBar progressBar;
    public final MaterialTextView value1;
    public final MaterialTextView value2;
    public final MaterialTextView value3;
    public final MaterialTextView value4;
    public final MaterialTextView value5;
    public final MaterialTextView value6;
    public final MaterialTextView value7;
    public final MaterialTextView value8;
    public final MaterialTextView value9;
    public final MaterialTextView value10;
    public final FrameLayout container;

    /**
     * Ten same-typed value arguments in a row mean a subclass that shifts one by a place still
     * compiles, yet fills every later value field with the wrong view.
     */
    protected SummaryBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            MaterialButton actionButton,
            MaterialTextView titleText,
            ConstraintLayout contentLayout,
            MaterialCardView summaryCard,
            LinearLayout row1,
            LinearLayout row2,
            LinearLayout row3,
            ProgressBar progressBar,
            MaterialTextView value1,
            MaterialTextView value2,
            MaterialTextView value3,
            MaterialTextView value4,
            MaterialTextView value5,
            MaterialTextView value6,
            MaterialTextView value7,
            MaterialTextView value8,
            MaterialTextView value9,
            MaterialTextView value10,
            FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.summaryCard = summaryCard;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.progressBar = progressBar;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.container = container;
    // These two fields are assigned last, from the progressBar and container arguments, so
    // changing either argument also changes the matching alias; neither alias can differ from its
    // source.
    this.pbWeightGoal = progressBar;
    this.vLoading = container;
    }
}
