/*
 * Lists the items of one settings section, one SettingItemBinding row per item, with every row
 * reporting taps to the single listener passed in.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.binding.SettingItemBinding
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsItem

internal class ItemAdapter(
    private val items: List<SettingsItem>,
    private val listener: ItemViewHolder.OnItemClickListener
) : RecyclerView.Adapter<ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflated without attaching to the parent; the RecyclerView attaches it.
        val itemBinding = SettingItemBinding.inflate(LayoutInflater.from(parent.context))

        return ItemViewHolder(itemBinding, listener)
    }

    /**
     * The count follows the list given at construction, which this adapter never changes.
     */
    override fun getItemCount(): Int = items.size
}
