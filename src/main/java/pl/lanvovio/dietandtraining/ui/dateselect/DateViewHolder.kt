/*
 * Fills one date card with its label and checked state, and forwards card clicks to the adapter's
 * handler.
 */
package pl.lanvovio.dietandtraining.ui.dateselect

import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.binding.DateItemBinding

class DateViewHolder(private val itemDateBinding: DateItemBinding) : RecyclerView.ViewHolder(itemDateBinding.root) {
    fun bind(date: DateModel?, onClick: () -> Unit) {
        with(itemDateBinding) {
            // The date and its isChecked flag must be non-null, or !! throws.
            dateLabel.text = date!!.getDisplayText()
            dateCard.setChecked(date.isChecked!!)
            dateCard.setOnClickListener({ onClick() })
        }
    }
}
