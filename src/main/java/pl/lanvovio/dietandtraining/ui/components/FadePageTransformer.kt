package pl.lanvovio.dietandtraining.ui.components

import android.view.View
import androidx.viewpager.widget.ViewPager

class FadePageTransformer : ViewPager.PageTransformer {

  override fun transformPage(view: View, position: Float) {
    val width = view.width

    // Small margins around ±1 keep pages at exactly ±1 out of the visible branch.
    if (position < -0.999f) {
      // This page is way off-screen to the left.
      view.alpha = 0f
      view.visibility = View.GONE
      view.translationX = width.toFloat()
    } else if (position <= 0.999f) {
      view.alpha = alphaFor(position)
      // Counteract the default slide transition
      view.translationX = width * -position
      view.visibility = View.VISIBLE
    } else {
      // This page is way off-screen to the right.
      view.alpha = 0f
      view.visibility = View.GONE
      view.translationX = -width.toFloat()
    }
  }

  private fun alphaFor(pos: Float) = computeAlpha(pos)

  /**
   * 1 - pos², so 1 at the centre, 0.75 at ±0.5, near 0 at the edges.
   */
  private fun computeAlpha(pos: Float) = 1 - pos * pos
}
