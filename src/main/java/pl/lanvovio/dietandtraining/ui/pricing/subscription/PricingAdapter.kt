/*
 * Shows a list of YearlyProduct rows, binding each product to the row layout and passing taps to
 * the caller's onClick callback with the product's purchase id and its isSubscription flag.
 */
package pl.lanvovio.dietandtraining.ui.pricing.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.binding.ProductYearlyBinding

class PricingAdapter(private val items: List<YearlyProduct>, private val onClick: (String, Boolean, YearlyProduct) -> Unit) :
    RecyclerView.Adapter<PricingAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProductYearlyBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Declared inner so the row's click listener can reach the adapter's onClick callback.
     */
    inner class ItemViewHolder(private val binding: ProductYearlyBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(item: YearlyProduct) {
            binding.setPricing(item)
            binding.getRoot().setOnClickListener {
                val planId = item.product.purchaseId
                val isLifetime = item.product.saleProduct.isSubscription
                // A tap is dropped when either value is null. For example, a product with a
                // purchase id but no isSubscription value reports nothing.
                if (planId != null && isLifetime != null)
                    onClick(planId, isLifetime, item)
            }
            // Applies the binding at once, so the row shows the new item before RecyclerView lays
            // it out.
            binding.executePendingBindings()
        }
    }
}
