package pl.lanvovio.dietandtraining.ui.webview

import android.os.Bundle
import androidx.annotation.StringRes
import pl.lanvovio.dietandtraining.core.model.Url
import pl.lanvovio.dietandtraining.core.util.getString

/**
 * Web view fragment that uses the page-level client from WebViewModule.
 */
class WebViewFragment : BaseWebViewFragment() {

    override fun getWebViewClient(): WebViewModule.PageWebViewClient {
        return WebViewModule.PageWebViewClient(this)
    }

    companion object {

        /**
         * Resolves the title from resources now, so it is fixed in the arguments and does not
         * follow later locale changes.
         */
        fun newInstanceWithTitleRes(url: String, @StringRes titleRes: Int): WebViewFragment {
            val title = getString(titleRes)
            return newInstance(url, title, BaseWebViewFragment.ModalType.NONE)
        }

        /**
         * Sets no title and no modal type, unlike newInstance.
         */
        fun newInstanceHidingToolbar(url: Url, hideToolbar: Boolean): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle()
                    .apply {
                        putString("ARG_URL", url.value)
                        putBoolean("ARG_HIDE_TOOLBAR", hideToolbar)
                    }
            }
        }

        fun newInstance(url: String, title: String, menuIcon: BaseWebViewFragment.ModalType): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle()
                    .apply {
                        putString("ARG_URL", url)
                        putString("ARG_TITLE", title)
                        // The modal type is stored as a Parcelable under "ARG_IS_MODAL".
                        putParcelable("ARG_IS_MODAL", menuIcon)
                    }
            }
        }
    }
}
