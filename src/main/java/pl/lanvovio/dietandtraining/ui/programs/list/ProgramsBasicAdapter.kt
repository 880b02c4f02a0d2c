/*
 * Fills each program row with the program's name, image, difficulty, duration, days per week and
 * maximum length in weeks. The adapter binds the program at each position. A tap on a row's header
 * calls the shared click listener with that program. The row whose id matches selectedId is marked
 * by showing its title view.
 */
package pl.lanvovio.dietandtraining.ui.programs.list

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import pl.lanvovio.dietandtraining.databinding.ItemProgramBasicBinding
import pl.lanvovio.dietandtraining.ui.z.duration.getDurationLabel
import pl.lanvovio.dietandtraining.ui.analytics.training.Difficulty
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata
import pl.lanvovio.dietandtraining.extensions.loadImage
import pl.lanvovio.dietandtraining.extensions.setInvisible

class ProgramsBasicAdapter(
    programs: List<TrainingProgramMetadata>, context: Context,
    listener: ProgramsAdapter.ProgramClickListener, selectedId: Int?
) : ProgramsAdapter(programs, context, listener, selectedId) {
    /**
     * Every row uses BasicProgramViewHolder, so binding always goes through its bind method.
     */
    override fun createViewHolder(binding: ItemProgramBasicBinding): ProgramViewHolder {
        return BasicProgramViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        holder.bind(programs[position])
    }
    
    override fun getItemCount(): Int {
        return programs.size
    }
    
    inner class BasicProgramViewHolder(private val binding: ItemProgramBasicBinding) :
        ProgramViewHolder(binding.root) {
        
        private fun onItemClick(program: TrainingProgramMetadata, view: View) {
            listener.onProgramClick(program)
        }
        
        override fun bind(program: TrainingProgramMetadata) {
            with(binding) {
                // The click listener is set again on each bind, so a recycled row reports the
                // program it now shows and not the one it held before.
                headerContainer.setOnClickListener { onItemClick(program, it) }
                
                countView.text = program.name
                
                ivProgram.loadImage(program.image)
                
                // A null difficulty hides the label with setInvisible, which keeps its space in
                // the layout. Otherwise the label is shown again, which matters for recycled rows,
                // and gets the localized string for EASY, MEDIUM or HARD.
                program.difficulty?.let { difficulty ->
                    tvDifficulty.visibility = View.VISIBLE
                    tvDifficulty.text = when (difficulty) {
                        Difficulty.EASY -> context.getString(pl.dietaoxy.R.string.trainings_program_difficulty_easy)
                        Difficulty.MEDIUM -> context.getString(pl.dietaoxy.R.string.trainings_program_difficulty_medium)
                        Difficulty.HARD -> context.getString(pl.dietaoxy.R.string.trainings_program_difficulty_hard)
                    }
                } ?: tvDifficulty.setInvisible()
                
                // First word of the duration label is bold, the rest is plain
                val spannable = SpannableStringBuilder()
                // Example: for a label "4 weeks" the span covers "4", and then " weeks" is
                // appended in plain style.
                val start = spannable.length
                val boldStyle = StyleSpan(Typeface.BOLD)
                spannable.append(program.getDurationLabel().substringBefore(" "))
                
                // Because of INCLUSIVE_EXCLUSIVE, text appended at the span's end is not bolded,
                // so only the first word stays bold.
                spannable.setSpan(boldStyle, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.append(" " + program.getDurationLabel().substringAfter(" "))
                
                // The builder is wrapped in an immutable SpannedString before it is handed to the
                // view.
                durationView.text = SpannedString(spannable)
                
                // caloriesView shows the program's minimum days per week.
                caloriesView.text = program.minDaysPerWeek.toString()
                
                levelView.text = program.lengthWeeks.maxProgramLengthWeeks.toString()
                
                // When selectedId is set, only the row with the matching program id shows
                // titleView, and every other row removes it from the layout.
                selectedId?.let {
                    titleView.visibility = if (it == program.id) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
