/*
 * Binds one section row and fills its nested vertical list with the section's items through an
 * ItemAdapter.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.menu.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.binding.SectionItemBinding
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsSection

internal class SectionViewHolder(
    private val binding: SectionItemBinding,
    private val listener: ItemViewHolder.OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(section: SettingsSection) {
        binding.section = binding.section
        binding.profileSection = section

        // A new layout manager and ItemAdapter are made on each bind, so a recycled row shows only
        // the new section's items.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            adapter = ItemAdapter(section.items, listener)
        }

        binding.executePendingBindings()
    }
}
