/*
 * Shows a list of example exercises, one bound card per item. Tapping a card opens the exercise's
 * first preview video with a fade animation when a network is available, and shows a toast
 * otherwise.
 */
package pl.lanvovio.dietandtraining.ui.program.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.binding.ExampleExerciseBinding
import pl.lanvovio.dietandtraining.core.util.ConnectivityUtils
import pl.lanvovio.dietandtraining.ui.analytics.training.model.example.ExampleTrainingExercise
import pl.lanvovio.dietandtraining.ui.trainings.program.preview.VideoPreviewActivity

class ExerciseAdapter(private val exercises: List<ExampleTrainingExercise>) :
    RecyclerView.Adapter<ExerciseAdapter.ExerciseViewHolder>() {

    override fun onBindViewHolder(holder: ExerciseViewHolder, position: Int) {
        holder.bind(exercises[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder {
        val binding = ExampleExerciseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ExerciseViewHolder(binding)
    }

    override fun getItemCount() = exercises.size

    inner class ExerciseViewHolder(val binding: ExampleExerciseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener captures this item, so each rebind replaces the previous item's
         * listener.
         */
        fun bind(item: ExampleTrainingExercise) {
            binding.setItem(item)

            // With no network, a toast is shown and nothing else happens. With a network, an item
            // whose previewVideo list is empty does nothing, and otherwise only the first video is
            // opened.
            binding.cardOne.setOnClickListener { view ->
                if (ConnectivityUtils.isNetworkAvailable()) {
                    // Fade-in and fade-out animations are passed as activity options to the
                    // preview screen.
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        binding.root.context,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )

                    if (!item.previewVideo.isEmpty()) {
                        val intent = VideoPreviewActivity.createIntent(
                            binding.root.context,
                            item.previewVideo.get(0)
                        )
                        binding.root.context.startActivity(intent, options.toBundle())
                    }
                } else {
                    Toast.makeText(
                        binding.root.context,
                        R.string.no_internet_connection,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            // Applies the new item to the views right away instead of waiting for the next frame,
            // so recycled rows don't briefly show stale data.
            binding.executePendingBindings()
        }
    }
}
