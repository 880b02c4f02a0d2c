/*
 * Feeds one chart's weekday columns to a RecyclerView, one item per column, each bound by
 * ChartColumnViewHolder with the chart's shared config.
 */
package pl.lanvovio.dietandtraining.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.binding.ChartColumnBinding
import pl.lanvovio.dietandtraining.ui.charts.ChartColumns

class ChartAdapter(
    private val chart: ChartColumns,
    private val chartIndex: Int
) : RecyclerView.Adapter<ChartColumnViewHolder>() {

    override fun onBindViewHolder(holder: ChartColumnViewHolder, position: Int) {
        // The holder's position argument receives chartIndex, the same for every column, not the
        // adapter position.
        holder.bind(chart.config, chart.columns[position], chartIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartColumnViewHolder {
        val binding = ChartColumnBinding.inflate(LayoutInflater.from(parent.context))
        return ChartColumnViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return chart.columns.size
    }
}
