/*
 * Holds the views of a gender choice: a container for each option and, inside them, separate
 * selected and unselected images for female and male. The class only stores the views it is given
 * and has no logic to switch between the images.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GenderSelectionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout femaleContainer;
    @NonNull
    public final ImageView imageFemaleSelected;
    @NonNull
    public final ImageView imageFemaleUnselected;
    @NonNull
    public final ImageView imageMaleSelected;
    @NonNull
    public final ImageView imageMaleUnselected;
    @NonNull
    public final LinearLayout maleContainer;

    /**
     * Parameters run female container, female selected, female unselected, male selected, male
     * unselected, male container. Callers must keep that order, since the views share the types
     * ImageView and LinearLayout and a swap would still compile.
     */
    protected GenderSelectionBinding(@Nullable Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout femaleContainer, ImageView imageFemaleSelected,
        ImageView imageFemaleUnselected, ImageView imageMaleSelected, ImageView imageMaleUnselected,
        LinearLayout maleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.femaleContainer = femaleContainer;
        this.imageFemaleSelected = imageFemaleSelected;
        this.imageFemaleUnselected = imageFemaleUnselected;
        this.imageMaleSelected = imageMaleSelected;
        this.imageMaleUnselected = imageMaleUnselected;
        this.maleContainer = maleContainer;
    }

}
