/*
 * Abstract holder for a layout with one LinearLayout container and a protected TrainingProgramTag
 * model field. The constructor only stores the container; nothing here assigns the model.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramTag;

public abstract class ItemContainerBinding extends ViewDataBinding {

    public final LinearLayout container;
    protected TrainingProgramTag itemModel;

    protected ItemContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
