/*
 * Wraps the base player with a date argument: newInstance stores the date in the fragment
 * arguments, and when the workout ends, showDeleteProgress starts the compliments screen for that
 * date before the base behaviour runs. The nested listener maps the base player's callbacks onto
 * three host calls, so a host implements only those.
 */
package pl.lanvovio.dietandtraining.ui.workout

import android.os.Bundle
import pl.lanvovio.dietandtraining.ui.compliments.q.BaseComplimentsActivity

/**
 * The training player as hosted by PlayerHostActivity. The presenter reports a counted workout
 * (finishScreen, after five exercises) and the end of the workout (showDeleteProgress); the end
 * opens the compliments screen for its date before the host closes the player.
 */
open class PlayerFragment : BasePlayerFragment() {

    companion object {
        /**
         * A null date is stored as is; showDeleteProgress then skips the compliments screen and
         * only runs the base behaviour.
         */
        fun newInstance(date: String?): PlayerFragment =
            PlayerFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_date", date)
                }
            }

        /**
         * The host's side of the player: the base player's events arrive as a delivered result,
         * a closing player, or a chosen workout.
         */
        interface PlayerFragmentListener : BasePlayerFragment.Companion.PlayerFragmentListener {
            fun markResultDelivered()

            fun finishWithResult()

            fun onWorkoutSelected(programId: Int, workoutId: Int, date: String)

            override fun onScreenFinished() {
                markResultDelivered()
            }

            override fun onDeleteProgress() {
                finishWithResult()
            }

            override fun onProgramInfo(programId: Int, trainingId: Int, workoutDate: String) {
                onWorkoutSelected(programId, trainingId, workoutDate)
            }
        }
    }

    override fun showDeleteProgress() {
        arguments?.getString("extra_date")?.let { date ->
            startActivity(BaseComplimentsActivity.createIntent(requireContext(), date))
        }
        // Called after startActivity, so the compliments screen is requested before the base
        // behaviour runs.
        super.showDeleteProgress()
    }
}
