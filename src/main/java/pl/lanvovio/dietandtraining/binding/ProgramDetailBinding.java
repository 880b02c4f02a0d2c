/*
 * Holds the views of a program detail screen, an included toolbar binding and three protected
 * model fields, one each for ProgramDetailsFragment, TrainingProgramDetails and
 * TrainingProgramMetadata. The three abstract setters let subclasses decide how each model is
 * stored and bound. The constructor stores 27 views plus the toolbar binding, each by parameter
 * position. It then assigns six alias fields to objects already stored. All fields are final, so
 * an alias and its layout-named field always hold the same reference.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lanvovio.dietandtraining.ui.components.CustomCropCenteredImageView;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingProgramDetails;
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata;
import pl.lanvovio.dietandtraining.ui.program.view.ProgramDetailsFragment;

public abstract class ProgramDetailBinding extends ViewDataBinding {
  /** The same view as {@link #scrollView}, under its layout id. */
  public final NestedScrollView nsvContent;
  /** The same view as {@link #progressView}, under its layout id. */
  public final ProgressBar progressBar;
  /** The same binding as {@link #toolbar}, under the name the screens use. */
  public final ToolbarBinding toolbarLayout;
  /** The same view as {@link #tvWeeks} (bound to the description), under the name the screens use. */
  public final TextView textDesc;
  /** The same view as {@link #tvWeeksValue} (bound to the program name), under the name the screens use. */
  public final TextView textTitle;
  /** The same view as {@link #recyclerView}, under the name the screens use. */
  public final RecyclerView trainingDaysList;

    public final Button actionButton;
    public final LinearLayout actionsLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Nothing here assigns this field, so it stays null unless a subclass does.
     */
    protected TrainingProgramMetadata planItem;
    public final LinearLayout infoLayout;
    public final ConstraintLayout headerLayout;
    public final View div1;
    public final View div2;
    public final View div3;
    public final View div4;
    public final View div5;
    public final CustomCropCenteredImageView imgHeader;
    public final ImageView imgMuscleGroup;
    public final ImageView imgProgressLevel;
    public final ImageView imgWeeks;
    public final FrameLayout progressLayout;
    public final ProgressBar progressView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    /**
     * Nothing here assigns this field, so it stays null unless a subclass does.
     */
    protected TrainingProgramDetails settingsItem;
    /**
     * A binding for an included layout, not a View; the toolbar's own views are reached through
     * it.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvExerciseCounter;
    public final TextView tvMuscleGroup;
    public final TextView tvMuscleGroupValue;
    public final TextView tvProgramTitle;
    public final TextView tvProgramSubtitle;
    public final TextView tvProgressLevel;
    public final TextView tvProgressLevelValue;
    public final TextView tvWeeks;
    public final TextView tvWeeksValue;
    /**
     * Typed as the fragment, not a separate view-model class; nothing here assigns it, so it stays
     * null unless a subclass does.
     */
    protected ProgramDetailsFragment viewModel;

    /**
     * Views arrive in an order that differs from the field declarations, and each argument is
     * stored by position. A subclass must pass them exactly in parameter order. Many parameters
     * share a type, so swapping tvWeeks and tvWeeksValue would still compile but would also swap
     * what textDesc and textTitle show.
     */
    protected ProgramDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , TextView tvProgramTitle
            , ConstraintLayout contentLayout
            , ConstraintLayout headerLayout
            , ImageView imgMuscleGroup
            , ImageView imgProgressLevel
            , ImageView imgWeeks
            , CustomCropCenteredImageView imgHeader
            , LinearLayout actionsLayout
            , LinearLayout infoLayout
            , FrameLayout progressLayout
            , NestedScrollView scrollView
            , ProgressBar progressView
            , RecyclerView recyclerView
            , ToolbarBinding toolbar
            , TextView tvExerciseCounter
            , TextView tvMuscleGroup
            , TextView tvMuscleGroupValue
            , TextView tvProgramSubtitle
            , TextView tvProgressLevel
            , TextView tvProgressLevelValue
            , TextView tvWeeks
            , TextView tvWeeksValue
            , View div1
            , View div2
            , View div3
            , View div4
            , View div5
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.tvProgramTitle = tvProgramTitle;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.imgMuscleGroup = imgMuscleGroup;
        this.imgProgressLevel = imgProgressLevel;
        this.imgWeeks = imgWeeks;
        this.imgHeader = imgHeader;
        this.actionsLayout = actionsLayout;
        this.infoLayout = infoLayout;
        this.progressLayout = progressLayout;
        this.scrollView = scrollView;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvExerciseCounter = tvExerciseCounter;
        this.tvMuscleGroup = tvMuscleGroup;
        this.tvMuscleGroupValue = tvMuscleGroupValue;
        this.tvProgramSubtitle = tvProgramSubtitle;
        this.tvProgressLevel = tvProgressLevel;
        this.tvProgressLevelValue = tvProgressLevelValue;
        this.tvWeeks = tvWeeks;
        this.tvWeeksValue = tvWeeksValue;
        this.div1 = div1;
        this.div2 = div2;
        this.div3 = div3;
        this.div4 = div4;
        this.div5 = div5;
    // Aliases come last and take no new views, so each equals a field assigned above.
    this.nsvContent = scrollView;
    this.progressBar = progressView;
    this.toolbarLayout = toolbar;
    this.textDesc = tvWeeks;
    this.textTitle = tvWeeksValue;
    this.trainingDaysList = recyclerView;
    }

    /**
     * Subclasses implement how each model is stored and bound to the views.
     */
    public abstract void setViewModel(ProgramDetailsFragment viewModel);
    public abstract void setSettingsItem(TrainingProgramDetails item);
    public abstract void setPlanItem(TrainingProgramMetadata item);
}
