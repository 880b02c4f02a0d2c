/*
 * Holds the views of an exercise player screen, two of them as bindings of included layouts, and
 * the two data objects the screen shows: an exercise's details and its group. The included header
 * and footer bindings are also exposed under second names with narrower binding types, and the
 * video view under a second name, so callers can use either set of names. A subclass implements
 * the two setters that take the data.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import pl.lanvovio.dietandtraining.core.common.PlayerController;
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity;
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity;

public abstract class ExercisePlayerBinding extends ViewDataBinding {

    protected ExercisePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount

            , ImageButton nextButton
            , ImageButton previousButton
            , ButtonsBarBinding headerLayout
            , ExerciseGroupItemBinding footerLayout
            , FrameLayout videoContainer
            , LinearLayout detailsContainer
            , LinearLayout infoContainer
            , PlayerController playerController
            , PlayerView exoPlayerView
            , ConstraintLayout rootLayout
            , TextView titleView
            , TextView detailsText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.videoContainer = videoContainer;
        this.detailsContainer = detailsContainer;
        this.infoContainer = infoContainer;
        this.playerController = playerController;
        this.exoPlayerView = exoPlayerView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.detailsText = detailsText;
        // These casts run during construction. If headerLayout is not also a
        // LayoutPlayerPauseOptionsBinding, or footerLayout is not a LayoutPlayerSubtitlesBinding,
        // building any subclass throws ClassCastException; a null argument passes the cast and
        // leaves the alias null.
        this.containerOptions = (LayoutPlayerPauseOptionsBinding) headerLayout;
        this.containerSubtitles = (LayoutPlayerSubtitlesBinding) footerLayout;
        // player and exoPlayerView always refer to the same PlayerView.
        this.player = exoPlayerView;
    }

    // items
    public final ImageButton previousButton;
    public final ImageButton nextButton;
    public final ButtonsBarBinding headerLayout;
    public final ExerciseGroupItemBinding footerLayout;
    public final FrameLayout videoContainer;
    public final LinearLayout detailsContainer;
    public final LinearLayout infoContainer;
    public final PlayerController playerController;
    public final PlayerView exoPlayerView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    /** The text inside detailsContainer. */
    public final TextView detailsText;
    /** The included layouts and the video view under the names the player screen uses. */
    public final LayoutPlayerPauseOptionsBinding containerOptions;
    public final LayoutPlayerSubtitlesBinding containerSubtitles;
    public final PlayerView player;

    // setters
    public abstract void setExerciseDetails(ExerciseDetailsEntity exerciseDetails);

    public abstract void setExerciseGroup(ExerciseGroupEntity exerciseGroup);

    // variables
    protected ExerciseDetailsEntity exerciseDetails;
    protected ExerciseGroupEntity exerciseGroup;
}
