/*
 * Generic RecyclerView adapter base that owns the item list and the click listener. Subclasses
 * bind rows using getItem, and they report taps through dispatchItemClick, which turns a view
 * holder into its adapter position.
 */
package pl.lanvovio.dietandtraining.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> items = new ArrayList<>();
    private OnItemClickListener listener;
    private Set<T> selectedItems = new HashSet<>();

    /**
     * Does nothing until a listener is set. The position may be RecyclerView.NO_POSITION when the
     * holder is no longer bound.
     */
    protected void dispatchItemClick(RecyclerView.ViewHolder viewHolder) {
        if (listener != null)
            listener.onItemClick(viewHolder.getAdapterPosition());
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears the list first, then inserts at index 0 of the now-empty list, so the given order is
     * kept. A null argument leaves the adapter empty.
     */
    public void replaceItems(List<T> replacingItems) {
        clearItems();
        if (replacingItems != null) {
            items.addAll(0, replacingItems);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
