/*
 * Shows share entries in a RecyclerView and picks a holder for each one by its entry type.
 * getItemViewType maps an entry to a number, onCreateViewHolder inflates the matching binding and
 * holder, and onBindViewHolder passes the entry to that holder's bind. Clicks go from a holder's
 * own listener, through an anonymous object, to the caller's ShareListener, and the adapter itself
 * keeps no selection state.
 */
package pl.lanvovio.dietandtraining.ui.compliments.share

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.binding.ShareCaptureImageBinding
import pl.lanvovio.dietandtraining.binding.ShareImageBinding

class ShareAdapter(var shareElements: List<ShareElement>, val listener: Companion.ShareListener) :
  RecyclerView.Adapter<ShareAdapter.ShareViewHolder>() {

  override fun getItemCount(): Int = shareElements.size

  override fun onBindViewHolder(viewHolder: ShareViewHolder, position: Int) {
    viewHolder.bind(shareElements[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
    // These numbers must agree with getItemViewType: 0 builds a ComplimentViewHolder and 1 builds
    // a ShareImageViewHolder.
    return when (viewType) {
      0 -> ComplimentViewHolder(
        ShareCaptureImageBinding.inflate(
          parent.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
          ) as LayoutInflater, parent, false
        ), object : ComplimentViewHolder.Listener {
          override fun onClick() {
            listener.onAddClicked()
          }
        }
      )
      1 -> ShareImageViewHolder(
        ShareImageBinding.inflate(
          parent.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
          ) as LayoutInflater, parent, false
        ),
        object : ShareImageViewHolder.ImageSelectListener {
          override fun onImageSelected(image: ShareImage) {
            listener.onImageSelected(image)
          }
        }
      )
      else -> throw IllegalArgumentException("No such type")
    }
  }

  /**
   * Lets onBindViewHolder bind any entry without knowing which concrete holder it has.
   */
  abstract class ShareViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(element: ShareElement)
  }

  override fun getItemViewType(position: Int): Int {
    // Any other ShareElement subclass throws here, so a new entry type also needs a branch in
    // onCreateViewHolder.
    return when (shareElements[position]) {
      is ShareImage -> 1
      is AddImageElement -> 0
      else -> throw java.lang.IllegalArgumentException("No such type")
    }
  }

  companion object {
    interface ShareListener {
      fun onImageSelected(image: ShareImage)
      fun onAddClicked()
    }
  }
}
