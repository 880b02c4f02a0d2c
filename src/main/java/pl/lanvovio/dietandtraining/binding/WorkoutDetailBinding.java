/*
 * Holds the views of a workout detail screen. These are header, content and footer layouts, two
 * nested scroll views, two RecyclerViews, a ProgressButton, an overlay and four text views. It
 * also holds two included bindings, one for a button bar and one for a network error layout. The
 * constructor stores each argument once, then assigns six alias fields to objects already stored.
 * Since all are final, an alias and its source always hold the same reference. The protected
 * TrainingDay field is the model type for setExerciseItem, which subclasses implement.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lanvovio.dietandtraining.core.common.ProgressButton;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingDay;

public abstract class WorkoutDetailBinding extends ViewDataBinding {
  /** The same view as {@link #scrollView}, under its layout id. */
  public final NestedScrollView nsvContent;
  /** The same view as {@link #overlayView}, under its layout id. */
  public final View progress;
  /** The same view as {@link #ocForecastContainer}: shown for a completed day. */
  public final LinearLayout llCompleted;
  /** The same view as {@link #progressButton}. */
  public final ProgressButton downloadButton;
  /** The same view as {@link #exerciseSetsRecyclerView} (rvEquipments). */
  public final RecyclerView equipmentList;
  /** The same view as {@link #contentLayout} (cl_equipment). */
  public final ConstraintLayout clEquipment;

    public final Button actionButton;
    public final TextView avSetRest;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final View divider;
    public final View dividerNavBar;
    /**
     * Nothing here assigns this field, so it stays null unless a subclass does.
     */
    protected TrainingDay exerciseItem;
    public final RecyclerView exerciseSetsRecyclerView;
    /**
     * A binding for an included layout, not a View; its own views are reached through it.
     */
    public final ButtonBarBinding includedLayout;
    public final LinearLayout ocForecastContainer;
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    /**
     * Also an included layout's binding, typed by the abstract NetworkErrorBinding rather than a
     * concrete one.
     */
    public final NetworkErrorBinding noInternetLayout;
    public final NestedScrollView scrollView;
    public final NestedScrollView innerScrollView;
    public final ProgressButton progressButton;
    public final View overlayView;
    public final RecyclerView dayRecyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;

    /**
     * Two parameters are stored under other names: content becomes contentLayout and div1 becomes
     * divider. Subclasses must pass views in parameter order. Many share a type, so swapping
     * scrollView and innerScrollView would still compile but would also move the nsvContent alias
     * to the inner scroll view.
     */
    protected WorkoutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , ConstraintLayout content
            , ConstraintLayout footerLayout
            , ConstraintLayout headerLayout
            , View div1
            , View dividerNavBar
            , ButtonBarBinding includedLayout
            , LinearLayout ocForecastContainer
            , LinearLayout topContainer
            , LinearLayout bottomContainer
            , NetworkErrorBinding noInternetLayout
            , NestedScrollView scrollView
            , NestedScrollView innerScrollView
            , ProgressButton progressButton
            , View overlayView
            , RecyclerView exerciseSetsRecyclerView
            , RecyclerView dayRecyclerView
            , TextView avSetRest
            , TextView titleText
            , TextView subtitleText
            , TextView descriptionText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = content;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.divider = div1;
        this.dividerNavBar = dividerNavBar;
        this.includedLayout = includedLayout;
        this.ocForecastContainer = ocForecastContainer;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.noInternetLayout = noInternetLayout;
        this.scrollView = scrollView;
        this.innerScrollView = innerScrollView;
        this.progressButton = progressButton;
        this.overlayView = overlayView;
        this.exerciseSetsRecyclerView = exerciseSetsRecyclerView;
        this.dayRecyclerView = dayRecyclerView;
        this.avSetRest = avSetRest;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    // Aliases take no new views; nsvContent is the outer scrollView, not innerScrollView.
    this.nsvContent = scrollView;
    this.progress = overlayView;
    this.llCompleted = ocForecastContainer;
    this.downloadButton = progressButton;
    this.equipmentList = exerciseSetsRecyclerView;
    this.clEquipment = content;
    }

    /**
     * Subclasses decide how the given day is stored and bound to the views.
     */
    public abstract void setExerciseItem(TrainingDay item);
}
