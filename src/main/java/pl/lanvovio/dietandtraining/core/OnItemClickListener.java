/*
 * Callback that receives the adapter position of a tapped row.
 */
package pl.lanvovio.dietandtraining.core;

public interface OnItemClickListener {
    void onItemClick(int position);
}
