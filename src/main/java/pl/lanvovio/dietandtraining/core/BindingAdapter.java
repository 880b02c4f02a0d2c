/*
 * Data-binding adapter that inflates one layout per row and puts each row's item into a binding
 * variable chosen by id. The two constructor ids decide which layout is inflated and which
 * variable receives the item. Each row's root view forwards taps to the base class click dispatch.
 */
package pl.lanvovio.dietandtraining.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingAdapter<T> extends BaseAdapter<T, BindingAdapter.BindingViewHolder> {

    private final int variableId;
    private final int layoutRes;

    public BindingAdapter(int layoutRes, int variableId) {
        this.layoutRes = layoutRes;
        this.variableId = variableId;
    }

    private void onItemViewClicked(BindingViewHolder viewHolder, View view) {
        dispatchItemClick(viewHolder);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Sets binding variable id 4 to the row's context, then sets variableId to the item at
        // this position.
        holder.binding.setVariable(4, holder.binding.getRoot().getContext());
        holder.binding.setVariable(variableId, getItem(position));
        // A listener is attached on every bind. The click goes through getAdapterPosition, so a
        // recycled holder reports its current position.
        holder.binding.getRoot().setOnClickListener(v -> onItemViewClicked(holder, v));
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used, so every row uses layoutRes. attachToRoot is false because
        // RecyclerView adds the view itself.
        final ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);

        return new BindingViewHolder(binding);
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
