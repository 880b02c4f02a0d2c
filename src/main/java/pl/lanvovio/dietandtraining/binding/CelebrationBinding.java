/*
 * Holds the views of a celebration screen: a confetti view, an overlay, two header layouts, two
 * images, an info row, six text views and an action button. The constructor stores each view once
 * under its layout name. It then assigns nine of the same references to a second set of fields, so
 * both names reach one view object and either set may be used. All fields are final, so the pairs
 * stay equal for the life of the binding. The class is abstract, so subclasses supply the
 * ViewDataBinding callbacks.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class CelebrationBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ConstraintLayout celebrationContent;
    public final ConstraintLayout cvHeader;
    /**
     * confettiView, overlayView, cvHeader, infoLayout and tvEncouragementSubtitle get no second
     * name.
     */
    public final KonfettiView confettiView;
    public final ImageView imgCelebration;
    public final ImageView imgEncouragement;
    public final LinearLayout infoLayout;
    public final View overlayView;
    /** The same views under the names the compliments screen uses. */
    public final Button btShare;
    public final ImageView badgeView;
    public final ImageView trainerView;
    public final ConstraintLayout headerLayout;
    public final TextView energyExpenditureView;
    public final TextView exerciseCountView;
    public final TextView exerciseLabelView;
    public final TextView trainingLengthView;
    public final TextView workoutNameView;
    public final TextView tvEncouragementSubtitle;
    public final TextView tvEncouragementTitle;
    public final TextView tvExerciseCounter;
    public final TextView tvExerciseValue;
    public final TextView tvExerciseVolume;
    public final TextView tvExerciseWeight;

    /**
     * Parameter order differs from field order, and each argument is stored by position, so a
     * subclass must pass views exactly in this order. Many parameters share a type, so a swap
     * still compiles but binds the wrong view: swapping tvExerciseVolume and tvExerciseWeight
     * would also swap trainingLengthView and workoutNameView.
     */
    protected CelebrationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , ConstraintLayout celebrationContent
            , ImageView imgCelebration
            , ImageView imgEncouragement
            , LinearLayout infoLayout
            , ConstraintLayout cvHeader
            , TextView tvEncouragementSubtitle
            , TextView tvEncouragementTitle
            , TextView tvExerciseCounter
            , TextView tvExerciseValue
            , TextView tvExerciseVolume
            , TextView tvExerciseWeight
            , KonfettiView confettiView
            , View overlayView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.celebrationContent = celebrationContent;
        this.imgCelebration = imgCelebration;
        this.imgEncouragement = imgEncouragement;
        this.infoLayout = infoLayout;
        this.cvHeader = cvHeader;
        this.tvEncouragementSubtitle = tvEncouragementSubtitle;
        this.tvEncouragementTitle = tvEncouragementTitle;
        this.tvExerciseCounter = tvExerciseCounter;
        this.tvExerciseValue = tvExerciseValue;
        this.tvExerciseVolume = tvExerciseVolume;
        this.tvExerciseWeight = tvExerciseWeight;
        this.confettiView = confettiView;
        this.overlayView = overlayView;
        // No new views arrive from here on; each alias points at a view stored above, so btShare
        // == actionButton and headerLayout == celebrationContent.
        this.btShare = actionButton;
        this.badgeView = imgCelebration;
        this.trainerView = imgEncouragement;
        this.headerLayout = celebrationContent;
        // Only the title text gets the second name energyExpenditureView. The four exercise texts
        // map in order: counter to exerciseCountView, value to exerciseLabelView, volume to
        // trainingLengthView and weight to workoutNameView.
        this.energyExpenditureView = tvEncouragementTitle;
        this.exerciseCountView = tvExerciseCounter;
        this.exerciseLabelView = tvExerciseValue;
        this.trainingLengthView = tvExerciseVolume;
        this.workoutNameView = tvExerciseWeight;
    }

}
