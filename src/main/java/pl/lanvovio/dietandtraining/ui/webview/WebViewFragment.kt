/*
 * Builds WebViewFragment instances whose arguments carry a URL, plus either a title and modal type
 * or a hide-toolbar flag. Each instance gets its own PageWebViewClient.
 */
package pl.lanvovio.dietandtraining.ui.webview

import android.os.Bundle
import androidx.annotation.StringRes
import pl.lanvovio.dietandtraining.core.model.Url
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.ui.webview.client.PageWebViewClient

/**
 * Web view fragment that uses its own page-level client.
 */
class WebViewFragment : BaseWebViewFragment() {

    /**
     * Created with the fragment itself, so each instance has one client of its own.
     */
    override var webViewClient: PageWebViewClient = PageWebViewClient(this)

    companion object {

        fun newInstanceWithTitleRes(url: String, @StringRes titleRes: Int): WebViewFragment {
            // Resolves the string through the application instance, so no fragment context is
            // needed; the modal type is always NONE.
            val title = BaseApplication.instance.getString(titleRes)
            return newInstance(url, title, BaseWebViewFragment.ModalType.NONE)
        }

        fun newInstanceHidingToolbar(url: Url, hideToolbar: Boolean): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle()
                    .apply {
                        // Only the URL and the flag are stored; the title and modal type are left
                        // unset.
                        putString("ARG_URL", url.url)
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
                        // The ModalType is stored as a Parcelable.
                        putParcelable("ARG_IS_MODAL", menuIcon)
                    }
            }
        }
    }
}
