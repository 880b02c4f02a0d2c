/*
 * Holds final references to a program list's views: a progress bar, a RecyclerView, a name text
 * view and a plain View field viewHighlight. A subclass constructor assigns them once after the
 * base ViewDataBinding is set up.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgramListBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar pbProgramIndicator;
    @NonNull
    public final RecyclerView rvPrograms;
    @NonNull
    public final TextView tvProgramName;
    @NonNull
    public final View viewHighlight;

    /**
     * This parameter order (progress bar, list, name, highlight) is the order in which
     * ProgramListBindingImpl passes slots 3, 4, 2 and 1.
     */
    protected ProgramListBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount,
                                 ProgressBar pbProgramIndicator,
                                 RecyclerView rvPrograms,
                                 TextView tvProgramName,
                                 View viewHighlight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbProgramIndicator = pbProgramIndicator;
        this.rvPrograms = rvPrograms;
        this.tvProgramName = tvProgramName;
        this.viewHighlight = viewHighlight;
    }
}
