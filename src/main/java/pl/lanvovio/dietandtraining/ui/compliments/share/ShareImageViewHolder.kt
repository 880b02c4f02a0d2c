/*
 * Shows one ShareImage as a thumbnail that Glide loads from its local path, with a check icon when
 * the image is selected. A click on the root passes the bound image to the listener, and the
 * adapter forwards it to its ShareListener.
 */
package pl.lanvovio.dietandtraining.ui.compliments.share

import android.view.View
import com.bumptech.glide.Glide
import pl.lanvovio.dietandtraining.binding.ShareImageBinding
import pl.lanvovio.dietandtraining.ui.compliments.share.ShareAdapter.ShareViewHolder

class ShareImageViewHolder(
  binding: ShareImageBinding,
  val listener: ImageSelectListener
) : ShareViewHolder(binding.root) {
  interface ImageSelectListener {
    fun onImageSelected(image: ShareImage)
  }

  private val container = binding.clRoot
  private val icon = binding.ivIcon
  private val checkIcon = binding.ivCheck

  override fun bind(element: ShareElement) {
    if (element !is ShareImage) return
    container.setOnClickListener {
      listener.onImageSelected(element)
    }
    Glide.with(container.context)
      .load(element.localPath)
      .into(icon)

    // The visibility is set in both cases because holders are recycled and may still show an
    // earlier image's state.
    checkIcon.visibility = if (element.selected) View.VISIBLE else View.GONE
  }
}
