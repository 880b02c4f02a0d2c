/*
 * Holds a progress bar, a recycler view and an empty-state text view, assigned once in the
 * constructor from views a subclass has located. No data variables are declared, so callers decide
 * which of the three views shows.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerProgressBinding extends ViewDataBinding {
  public final ProgressBar progress;

  public final RecyclerView recyclerView;

  public final MaterialTextView viewEmpty;


  protected RecyclerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RecyclerView recyclerView, MaterialTextView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.viewEmpty = viewEmpty;
  }
}
