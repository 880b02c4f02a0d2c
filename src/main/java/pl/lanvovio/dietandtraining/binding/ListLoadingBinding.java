/*
 * Abstract holder for a loading list: a progress bar, a RecyclerView stored as playlistTagsList, a
 * text view and a plain view. The constructor takes the progress bar first and the list second,
 * which differs from the field order. Subclasses must therefore pass the views in parameter order.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLoadingBinding extends ViewDataBinding {

    public final RecyclerView playlistTagsList;
    public final ProgressBar progressBar;
    public final TextView text;
    public final View view;

    protected ListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar,
                                 RecyclerView recyclerView, TextView text, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.playlistTagsList = recyclerView;
        this.text = text;
        this.view = view;
    }

}
