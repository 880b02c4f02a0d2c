/*
 * Provides the shared base for program-list adapters: it inflates every row from the
 * item_program_basic layout and passes the binding to the subclass's createViewHolder. The program
 * list, context, click listener and selected id live here so that the inner view holders of
 * subclasses can read them while binding rows.
 */
package pl.lanvovio.dietandtraining.ui.programs.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.databinding.ItemProgramBasicBinding
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata

abstract class ProgramsAdapter(var programs: List<TrainingProgramMetadata>, protected val context: Context,
                               protected val listener: ProgramClickListener, var selectedId: Int?) :
    RecyclerView.Adapter<ProgramsAdapter.ProgramViewHolder>() {
    
    interface ProgramClickListener {
        fun onProgramClick(program: TrainingProgramMetadata)
    }
    
    /**
     * Every view type gets the same inflated layout, and it is not attached to the parent because
     * RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<ItemProgramBasicBinding>(
            inflater, pl.dietaoxy.R.layout.item_program_basic, parent, false
        )
        
        return createViewHolder(binding)
    }
    
    abstract fun createViewHolder(binding: ItemProgramBasicBinding): ProgramViewHolder
    
    /**
     * Being an inner class, each holder reaches the adapter's listener, context and selectedId
     * without having them passed in.
     */
    abstract inner class ProgramViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(program: TrainingProgramMetadata)
    }
}
