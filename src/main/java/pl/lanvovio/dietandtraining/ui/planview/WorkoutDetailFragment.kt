/*
 * Adapts the shared workout screen to a detail view. It toggles the llCompleted section: shown for
 * loading, hidden for the date picker. It swaps the download button icon by state, and fills a
 * wrapping equipment list whose section is hidden when empty.
 */
package pl.lanvovio.dietandtraining.ui.planview

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.extensions.clearDrawables
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.workoutdetail.adapter.EquipmentAdapter
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseEquipment

class WorkoutDetailFragment : BaseWorkoutFragment() {

    /**
     * Built on the first setEquipments call from that call's list, then reused by later calls.
     */
    private var equipmentAdapter: EquipmentAdapter? = null

    override fun showLoading() {
        // The !! requires the view binding to exist, so this must not be called before the views
        // are created or after they are destroyed.
        showView(containerBinding!!.llCompleted)
    }

    override fun updateDownloadButton(state: DownloadState, progress: Float) {
        // The base class updates the button first; this override only changes its icon afterwards.
        super.updateDownloadButton(state, progress)
        containerBinding?.run {
            downloadButton?.run {
                // NOT_READY shows the download icon and READY shows the play icon; every other
                // state, including DOWNLOADING and PAUSED, clears the drawables.
                when (state) {
                    DownloadState.NOT_READY -> setDrawable(R.drawable.ic_download)
                    DownloadState.READY -> setDrawable(R.drawable.ic_play)
                    else -> clearDrawables(this)
                }
            }
        }
    }

    override fun showDatePicker() {
        // Hides the same llCompleted section that showLoading shows.
        setGone(containerBinding!!.llCompleted)
    }

    override fun setEquipments(equipments: List<TrainingExerciseEquipment>) {
        containerBinding?.run {
            if (equipmentAdapter == null) {
                equipmentAdapter = EquipmentAdapter(equipments)
                // Row direction with wrapping lets equipment names flow onto further lines like
                // text instead of scrolling sideways.
                equipmentList.layoutManager = FlexboxLayoutManager(context,
                    FlexDirection.ROW,
                    FlexWrap.WRAP)
            }
            // An empty list hides the whole equipment section rather than leaving an empty block.
            if (equipments.isEmpty()) {
                setGone(clEquipment)
            } else {
                showView(clEquipment)
            }
            // Reattached on every call, including calls after the adapter already exists.
            equipmentList.adapter = equipmentAdapter
        }
    }

    companion object {
        /**
         * Adds no methods of its own to the base Listener.
         */
        interface WorkoutDetailListener : BaseWorkoutFragment.Companion.Listener
    }
}
