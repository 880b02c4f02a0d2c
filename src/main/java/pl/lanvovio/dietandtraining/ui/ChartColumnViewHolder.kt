/*
 * Binds one weekday column of a chart into its data-binding layout, tinting the progress bar and
 * labelling it by whether the column is today.
 */
package pl.lanvovio.dietandtraining.ui

import android.graphics.PorterDuff
import androidx.recyclerview.widget.RecyclerView
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.binding.ChartColumnBinding
import pl.lanvovio.dietandtraining.ui.charts.ChartConfig
import pl.lanvovio.dietandtraining.ui.charts.WeekdayColumn

class ChartColumnViewHolder(
    private val binding: ChartColumnBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        config: ChartConfig,
        column: WeekdayColumn,
        position: Int
    ) {
        binding.chartData = config
        binding.chartColumn = column
        binding.position = position
        // Today's column gets config.color and every other column gets config.columns; SRC_IN
        // replaces the drawable's own color with that tint.
        binding.progress.progressDrawable.setColorFilter(
            if (column.isToday()) config.color else config.columns, PorterDuff.Mode.SRC_IN
        )
        binding.label.text = if (column.isToday()) {
            binding.root.context.getString(R.string.tv_today)
        } else {
            column.getWeekdayShortName(binding.root.context)
        }
        // Applies the bindings now rather than on the next frame, so a recycled view does not
        // briefly show the previous column's values.
        binding.executePendingBindings()
    }
}
