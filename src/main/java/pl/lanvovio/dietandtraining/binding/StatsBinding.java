/*
 * Holds references to the views of a stats layout: thirty-one under generic names and twelve more
 * under their layout ids. The id-named fields are aliases of generic ones, assigned from the same
 * constructor arguments, so code can reach a widget by either name. The steps chart uses the
 * right-hand progress indicator and list, and the hearts chart uses the left-hand ones. A subclass
 * passes every view in through the protected constructor.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Final fields are declared both before and after the constructor, and all forty-three must be
 * assigned in it or compilation fails.
 */
public abstract class StatsBinding extends ViewDataBinding {
  /** The same view as {@link #rootLayout}, under its layout id. */
  public final ConstraintLayout clFitData;
  /** The same view as {@link #headerLayout}, under its layout id. */
  public final ConstraintLayout clFitPlaceholder;
  /** The steps and hearts charts' views, under their layout ids. */
  public final CircularProgressIndicator piSteps;
  public final TextView tvStepsProgress;
  public final TextView tvStepsGoal;
  public final RecyclerView rvSteps;
  public final View viewStepsGoalIndicator;
  public final CircularProgressIndicator piHearts;
  public final TextView tvHeartsProgress;
  public final TextView tvHeartsGoal;
  public final RecyclerView rvHearts;
  public final View viewHeartsGoalIndicator;

    /**
     * There are thirty-one parameters and many share a type, so only their position decides which
     * field gets which view; a reordered call compiles and also shifts the id-named aliases below.
     */
    protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount

            , ConstraintLayout rootLayout
            , ConstraintLayout headerLayout
            , ConstraintLayout contentLayout
            , ConstraintLayout statsLayout
            , ConstraintLayout footerLayout
            , CardView cardView
            , ImageView iconLeft
            , ImageView iconMiddle
            , ImageView iconRight
            , LinearLayout leftContainer
            , LinearLayout rightContainer
            , CircularProgressIndicator progressLeft
            , CircularProgressIndicator progressRight
            , RecyclerView recyclerLeft
            , RecyclerView recyclerRight
            , Space spacer
            , SwitchCompat switchView
            , TextView titleView
            , TextView subtitleView
            , TextView valueView
            , TextView labelView
            , TextView unitView
            , TextView dateView
            , TextView countView
            , TextView percentView
            , TextView captionView
            , TextView hintView
            , View dividerTop
            , View dividerBottom
            , View overlayView
            , View separatorView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );

        // The generic fields are set first, but the order does not matter here, since the aliases
        // read the parameters rather than these fields.
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.statsLayout = statsLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.iconLeft = iconLeft;
        this.iconMiddle = iconMiddle;
        this.iconRight = iconRight;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.progressLeft = progressLeft;
        this.progressRight = progressRight;
        this.recyclerLeft = recyclerLeft;
        this.recyclerRight = recyclerRight;
        this.spacer = spacer;
        this.switchView = switchView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.unitView = unitView;
        this.dateView = dateView;
        this.countView = countView;
        this.percentView = percentView;
        this.captionView = captionView;
        this.hintView = hintView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.overlayView = overlayView;
        this.separatorView = separatorView;
    // Each alias takes the constructor argument itself, so after construction it is the same
    // object as its generic field, including null when that argument was null.
    this.clFitData = rootLayout;
    this.clFitPlaceholder = headerLayout;
    // Steps and hearts map onto mirrored sides: steps takes progressRight and recyclerRight,
    // hearts takes progressLeft and recyclerLeft, so swapping the two progress or list arguments
    // swaps the charts.
    this.piSteps = progressRight;
    this.tvStepsProgress = captionView;
    this.tvStepsGoal = countView;
    this.rvSteps = recyclerRight;
    this.viewStepsGoalIndicator = separatorView;
    // The hearts texts come from labelView and subtitleView, so any other use of those generic
    // views also touches the hearts chart.
    this.piHearts = progressLeft;
    this.tvHeartsProgress = labelView;
    this.tvHeartsGoal = subtitleView;
    this.rvHearts = recyclerLeft;
    this.viewHeartsGoalIndicator = overlayView;
    }

    // items
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout headerLayout;
    /**
     * Nineteen of the generic fields, this one among them, have no id-named alias.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout statsLayout;
    public final ConstraintLayout footerLayout;
    public final CardView cardView;
    public final ImageView iconLeft;
    public final ImageView iconMiddle;
    public final ImageView iconRight;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final CircularProgressIndicator progressLeft;
    public final CircularProgressIndicator progressRight;
    public final RecyclerView recyclerLeft;
    public final RecyclerView recyclerRight;
    public final Space spacer;
    public final SwitchCompat switchView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView labelView;
    public final TextView unitView;
    public final TextView dateView;
    public final TextView countView;
    public final TextView percentView;
    public final TextView captionView;
    public final TextView hintView;
    public final View dividerTop;
    public final View dividerBottom;
    public final View overlayView;
    public final View separatorView;
}
