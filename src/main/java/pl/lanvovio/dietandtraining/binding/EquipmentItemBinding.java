/*
 * Abstract binding for the item_equipment layout. It exposes three views, holds a
 * TrainingExerciseEquipment value that subclasses apply through setEquipment, and offers static
 * inflate helpers that build the binding with no parent view.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseEquipment;

public abstract class EquipmentItemBinding extends ViewDataBinding {

  protected TrainingExerciseEquipment equipment;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout clickableLayout;
  public final TextView nameView;

  protected EquipmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout contentLayout, ConstraintLayout clickableLayout
      , TextView nameView ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.clickableLayout = clickableLayout;
    this.nameView = nameView;
  }

  public static EquipmentItemBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentItemBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and a false attach flag leave the inflated view detached, so the caller must
    // add getRoot() itself.
    return (EquipmentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_equipment, null, false, component);
  }

  public TrainingExerciseEquipment getEquipment() {
    return equipment;
  }

  public abstract void setEquipment(TrainingExerciseEquipment equipment);

}
