/*
 * Keeps web links inside the WebView, hands every other URI scheme to whichever app can open it,
 * and forwards each finished page URL to an optional callback.
 */
package no.velvavan.reiseguide.ui.common

import android.content.Context
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.webkit.WebViewClientCompat

import timber.log.Timber

class WebViewClient(private val context: Context, private val onPageFinished: ((String?) -> Unit)? = null) : WebViewClientCompat() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        // The prefix test matches both http and https. Because true is returned below, the WebView
        // never loads a URL on its own, even for other schemes that no app can handle.
        if (uri.scheme?.startsWith("http") == true) {
            view.loadUrl(uri.toString())
        } else {
            Intent(Intent.ACTION_VIEW, uri).also { intent ->
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    Timber.w("No activity resolved for uri $uri")
                }
            }
        }

        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        onPageFinished?.invoke(url)
    }
}
