/*
 * Top-level adapter of the menu: one row per section, with the click listener handed down to each
 * section's nested item list.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.binding.SectionItemBinding
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsSection

internal class SectionAdapter(
    private val sections: List<SettingsSection>,
    private val listener: ItemViewHolder.OnItemClickListener
) : RecyclerView.Adapter<SectionViewHolder>() {

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.bind(sections[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        // Each section row gets its own binding; its nested list is set up later in bind.
        val itemBinding = SectionItemBinding.inflate(LayoutInflater.from(parent.context))
        return SectionViewHolder(itemBinding, listener)
    }

    /**
     * One row per section in the list given at construction.
     */
    override fun getItemCount(): Int = sections.size
}
