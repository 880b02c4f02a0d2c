package pl.lanvovio.dietandtraining.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleIconBinding extends ViewDataBinding {
  /** The same view as {@link #titleText}, under its layout id. */
  public final android.widget.TextView description;
  /** The same view as {@link #iconImage}, under its layout id. */
  public final android.widget.ImageView icon;
  /** The same view as {@link #subtitleText}, under its layout id. */
  public final android.widget.TextView title;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView subtitleText;

    protected ItemTitleIconBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
        , @androidx.annotation.NonNull android.widget.TextView titleText, android.widget.ImageView iconImage, android.widget.TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    this.description = titleText;
    this.icon = iconImage;
    this.title = subtitleText;
    }

}
