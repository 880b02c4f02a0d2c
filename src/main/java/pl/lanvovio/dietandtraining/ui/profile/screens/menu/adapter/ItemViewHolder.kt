/*
 * Binds one settings item to its row and forwards taps on the row's action button to the shared
 * listener.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.menu.adapter

import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.binding.SettingItemBinding
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsItem

internal class ItemViewHolder(
    private val binding: SettingItemBinding,
    private val listener: OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SettingsItem) {
        binding.settingsItem = binding.settingsItem
        binding.pickerItem = item

        // Set again on each bind so a recycled holder reports the item it now shows.
        binding.actionButton.setOnClickListener {
            listener.onItemClick(item)
        }

        // Applies the bindings at once, so a recycled row does not show the previous item.
        binding.executePendingBindings()
    }

    internal interface OnItemClickListener {
        fun onItemClick(item: SettingsItem)
    }
}
