/*
 * Binds a training day list item: a root LinearLayout with a day title, a formatted duration, an
 * exercise count and a collapsible exercise list. The one variable, an ExampleTrainingDay under id
 * 27, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the day's name,
 * duration and exercise count and writes them to the three text views. The count text comes from a
 * plural resource whose form is chosen by the count itself.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.example.ExampleTrainingDay;

public class ItemTrainingDayBinding extends TrainingDayItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slots 4 to 9 are found by id; slots 0 to 3, the root, the count, the duration and the title,
    // come from binding tags and are cleared in the constructor.
    VIEW_IDS.put(R.id.cv_day, 4);
    VIEW_IDS.put(R.id.view_hover_layer, 5);
    VIEW_IDS.put(R.id.ll_training_day_specs, 6);
    VIEW_IDS.put(R.id.ib_show_exercises, 7);
    VIEW_IDS.put(R.id.ll_exercises, 8);
    VIEW_IDS.put(R.id.rv_exercises, 9);
  }

    // views
  @NonNull
  private final TextView exercisesCount;
  @NonNull
  private final TextView time;

  private long dirtyFlags = -1;
  public ItemTrainingDayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
  }
  private ItemTrainingDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[5]
        );
    this.dayLayout.setTag(null);
    // The count and duration views are not superclass fields, so they are cast from slots 1 and 2
    // and kept here.
    this.exercisesCount = (android.widget.TextView) bindings[1];
    this.exercisesCount.setTag(null);
    this.time = (android.widget.TextView) bindings[2];
    this.time.setTag(null);
    this.dayTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind; together with the day bit 0x1 it makes up the mask 0x3
        // tested in executeBindings.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Only id 27 is accepted; any other id returns false.
    if (27 == variableId) {
      setExampleTrainingDay((ExampleTrainingDay) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setExampleTrainingDay(@Nullable ExampleTrainingDay TrainingDay) {
    // The field is written before the bit is set, so the requested rebind sees the new day.
    this.exampleTrainingDay = TrainingDay;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // The field is read once into a local, so every value in this pass comes from the same day.
    ExampleTrainingDay trainingDay = this.exampleTrainingDay;
    // These defaults stand for a null day: a count of 0 and null strings.
    int exercisesCount = 0;
    java.lang.String exercisesCountAndroidPluralsTvExercisesCountTrainingDayExercisesCountJavaLangObjectTrainingDayGetExercisesCount = null;
    java.lang.String trainingDayFormatDuration = null;
    java.lang.String trainingDayName = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // Example: a day with 3 exercises gives exercisesCount 3, which is used both to pick the
        // plural form and as the format argument.
        if (trainingDay != null) {
            // read trainingDay.formatDuration
            trainingDayFormatDuration = trainingDay.formatDuration();
            // read trainingDay.name
            trainingDayName = trainingDay.getName();
            // read trainingDay.exercisesCount
            exercisesCount = trainingDay.getExercisesCount();
        }
        // The count text is built even for a null day, with quantity 0.
        exercisesCountAndroidPluralsTvExercisesCountTrainingDayExercisesCountJavaLangObjectTrainingDayGetExercisesCount = this.exercisesCount.getResources().getQuantityString(R.plurals.tv_exercises_count, exercisesCount, exercisesCount);
        exercisesCountAndroidPluralsTvExercisesCountTrainingDayExercisesCountJavaLangObjectTrainingDayGetExercisesCount = this.exercisesCount.getResources().getQuantityString(R.plurals.tv_exercises_count, exercisesCount, exercisesCount);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Text is set only when the day changes or on a full rebind; a null day clears the dayTitle
        // and time.
        TextViewBindingAdapter.setText(this.exercisesCount, exercisesCountAndroidPluralsTvExercisesCountTrainingDayExercisesCountJavaLangObjectTrainingDayGetExercisesCount);
        TextViewBindingAdapter.setText(this.time, trainingDayFormatDuration);
        TextViewBindingAdapter.setText(this.dayTitle, trainingDayName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
