/*
 * Holds one image view from its layout and a protected training program tag that subclasses may
 * keep as a view model. The constructor sets only the image view, so the tag starts as null.
 */
package pl.lanvovio.dietandtraining.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {

    protected pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramTag viewModel;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;

    protected ImageItemBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
        , @androidx.annotation.NonNull android.widget.ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
