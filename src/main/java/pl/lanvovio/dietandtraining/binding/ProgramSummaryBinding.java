/*
 * Gives final, typed references to the sixteen views of a program summary layout, from its
 * containers and guideline to the image, stats and tags rows, six text views and a divider. The
 * protected constructor is the only place they are set, so a subclass must pass every view in the
 * declared order.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.components.CustomCropCenteredImageView;

public abstract class ProgramSummaryBinding extends ViewDataBinding {

    /**
     * Four ConstraintLayout, three LinearLayout and six TextView parameters share their types, so
     * only position tells them apart; a misordered call compiles and fills the wrong fields.
     */
    protected ProgramSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount

            , ConstraintLayout cardContainer
            , ConstraintLayout contentContainer
            , ConstraintLayout headerContainer
            , Guideline guideline
            , CustomCropCenteredImageView imageView
            , LinearLayout statsLayout
            , LinearLayout tagsLayout
            , LinearLayout footerLayout
            , ConstraintLayout programContainer
            , TextView titleView
            , TextView subtitleView
            , TextView durationView
            , TextView caloriesView
            , TextView levelView
            , TextView countView
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );

        // A null argument leaves that field null for the binding's lifetime, since final fields
        // cannot be reassigned.
        this.cardContainer = cardContainer;
        this.contentContainer = contentContainer;
        this.headerContainer = headerContainer;
        this.guideline = guideline;
        this.imageView = imageView;
        this.statsLayout = statsLayout;
        this.tagsLayout = tagsLayout;
        this.footerLayout = footerLayout;
        this.programContainer = programContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.caloriesView = caloriesView;
        this.levelView = levelView;
        this.countView = countView;
        this.divider = divider;
    }

    // items
    public final ConstraintLayout cardContainer;
    public final ConstraintLayout contentContainer;
    public final ConstraintLayout headerContainer;
    /**
     * Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
     */
    public final Guideline guideline;
    public final CustomCropCenteredImageView imageView;
    public final LinearLayout statsLayout;
    public final LinearLayout tagsLayout;
    public final LinearLayout footerLayout;
    public final ConstraintLayout programContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView durationView;
    public final TextView caloriesView;
    public final TextView levelView;
    public final TextView countView;
    public final View divider;
}
