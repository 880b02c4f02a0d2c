/*
 * Abstract binding for the player's subtitle overlay. It extends ExerciseGroupItemBinding and adds
 * final aliases under the names the player screens use. Each alias is taken from the argument also
 * passed to the base, so it names the same view as the base field. durationView gets no alias and
 * is reachable only through the base.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity;

/**
 * Binding type the screens name for layout_player_subtitles.xml: the views of {@link pl.lanvovio.dietandtraining.binding.ExerciseGroupItemBinding}, also under the names the screens use.
 */
public abstract class LayoutPlayerSubtitlesBinding extends pl.lanvovio.dietandtraining.binding.ExerciseGroupItemBinding {

  /** The same view as {@link #nameView}. */
  @NonNull
  public final TextView tvAdditional;

  /** The same view as {@link #countView}. */
  @NonNull
  public final TextView tvCounter;

  /** The same view as {@link #descriptionView}. */
  @NonNull
  public final TextView tvMain;

  /**
   * The four TextViews share one type, so the subclass must keep the order name, count, duration,
   * description, or aliases point at the wrong views.
   */
  protected LayoutPlayerSubtitlesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView nameView
      , TextView countView
      , TextView durationView
      , TextView descriptionView) {
    // The base receives all four views before the aliases are set, so base and alias fields stay
    // paired.
    super(_bindingComponent, _root, _localFieldCount, nameView, countView, durationView, descriptionView);
    this.tvAdditional = nameView;
    this.tvCounter = countView;
    // tvMain maps to the description view, not to the name view; tvAdditional is the name.
    this.tvMain = descriptionView;
  }

  @NonNull
  public static LayoutPlayerSubtitlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned object is both a LayoutPlayerSubtitlesBinding and an ExerciseGroupItemBinding,
    // so code written for either type can use it.
    return DataBindingUtil.inflate(inflater, R.layout.layout_player_subtitles, root, attachToRoot);
  }

  @NonNull
  public static LayoutPlayerSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_player_subtitles, null, false);
  }

  @NonNull
  public static LayoutPlayerSubtitlesBinding bind(@NonNull View view) {
    return (LayoutPlayerSubtitlesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_player_subtitles);
  }
}
