/*
 * Shows a list of DateModel entries as checkable cards where at most one is checked after any
 * click or selectDate call. A click on an enabled item unchecks all, checks that item, redraws the
 * list and then reports the item's position to the listener. selectDate checks an item the same
 * way but does not call the listener.
 */
package pl.lanvovio.dietandtraining.ui.dateselect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.binding.DateItemBinding

class DateAdapter(
    context: Context?,
    private val listener: OnDateClickListener?,
    private val dayWidth: Int? = null) :
    RecyclerView.Adapter<DateViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var dates: List<DateModel?> = mutableListOf()

    interface OnDateClickListener {
        fun onDateClick(position: Int, date: DateModel)
    }

    /**
     * Every entry must be non-null here, or the !! throws.
     */
    private fun uncheckAll() = dates.forEach { it!!.isChecked = false }

    /**
     * The bounds check matters because callers pass an indexOf result, which is -1 when the
     * clicked model is no longer in the current list.
     */
    private fun dispatchDateClick(position: Int) {
        if (position >= 0 && position < dates.size) {
            val date = dates[position]
            if (date != null) {
                listener?.onDateClick(position, date)
            }
        }
    }

    /**
     * The position must be inside the list, or indexing throws.
     */
    fun selectDate(position: Int) {
        uncheckAll()
        dates[position]?.isChecked = true
        notifyDataSetChanged()
    }

    fun getDates(): List<DateModel?> = dates

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        val date = dates[position]
        // The handler captures the model rather than the bind position, so the position is looked
        // up again when the click happens.
        holder.bind(date) {
            // Null or disabled items ignore clicks entirely and leave the current check untouched.
            if (date != null && !date.isDisabled) {
                uncheckAll()
                date.isChecked = true
                notifyDataSetChanged()
                dispatchDateClick(dates.indexOf(date))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val binding = DateItemBinding.inflate(inflater, parent, false)
        // The value is a pixel width applied to every newly created card, replacing the layout's
        // own width.
        dayWidth?.let {
            binding.dateCard.layoutParams.width = it
        }
        return DateViewHolder(binding)
    }

    fun setDates(dates: List<DateModel?>) {
        this.dates = dates
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dates.size
}
