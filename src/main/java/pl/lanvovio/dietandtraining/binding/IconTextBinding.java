/*
 * Holds an icon and a label view, set once by a subclass constructor, and exposes the label a
 * second time through name.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  /** The same view as {@link #label}, under its layout id. */
  public final TextView name;

    public final ImageView icon;
    public final TextView label;

    protected IconTextBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView icon,
            TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    // name comes from the label argument rather than its own parameter, so both fields always
    // refer to one TextView.
    this.name = label;
    }
}
