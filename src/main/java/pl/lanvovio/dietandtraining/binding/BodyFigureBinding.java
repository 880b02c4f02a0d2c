/*
 * Holds final references to the views of a body figure screen: five CardView buttons, five text
 * views named for the same body areas, an ImageView and three nested ConstraintLayouts. A subclass
 * constructor hands in every view once, after the base ViewDataBinding is set up. The fields never
 * change afterwards, and the class binds no data itself.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BodyFigureBinding extends ViewDataBinding {

    @NonNull
    public final CardView armsButton;
    @NonNull
    public final CardView bellyButton;
    @NonNull
    public final CardView buttocksButton;
    @NonNull
    public final ConstraintLayout figureLayout;
    @NonNull
    public final ConstraintLayout figureContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView chestButton;
    @NonNull
    public final CardView legsButton;
    @NonNull
    public final ImageView figureImage;
    @NonNull
    public final TextView tvArms;
    @NonNull
    public final TextView tvBelly;
    @NonNull
    public final TextView tvButtocks;
    @NonNull
    public final TextView tvChest;
    @NonNull
    public final AppCompatTextView tvLegs;

    /**
     * Parameters arrive in a different order from the field declarations: the five CardViews
     * first, then the three layouts, the image and the five text views. A subclass must pass its
     * views in this parameter order, not the field order. tvLegs is typed AppCompatTextView, while
     * the other four labels are plain TextView.
     */
    protected BodyFigureBinding(Object _bindingComponent, View _root,
                                int _localFieldCount,
                                CardView armsButton,
                                CardView bellyButton,
                                CardView buttocksButton,
                                CardView chestButton,
                                CardView legsButton,
                                ConstraintLayout figureLayout,
                                ConstraintLayout figureContainer, ConstraintLayout rootLayout,
                                ImageView figureImage,
                                TextView tvArms,
                                TextView tvBelly,
                                TextView tvButtocks,
                                TextView tvChest,
                                AppCompatTextView tvLegs) {
        // The base class is initialised before any field is assigned, so anything it runs during
        // construction sees these fields still null.
        super(_bindingComponent, _root, _localFieldCount);
        this.armsButton = armsButton;
        this.bellyButton = bellyButton;
        this.buttocksButton = buttocksButton;
        this.figureLayout = figureLayout;
        this.figureContainer = figureContainer;
        this.rootLayout = rootLayout;
        this.chestButton = chestButton;
        this.legsButton = legsButton;
        this.figureImage = figureImage;
        this.tvArms = tvArms;
        this.tvBelly = tvBelly;
        this.tvButtocks = tvButtocks;
        this.tvChest = tvChest;
        this.tvLegs = tvLegs;
    }
}
