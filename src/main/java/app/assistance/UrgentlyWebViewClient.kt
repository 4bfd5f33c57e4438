/*
 * Watches page loads and link clicks in the web view and forwards matching URLs to the
 * AssistanceView orchestrator.
 */
package app.assistance

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrgentlyWebViewClient(private val assistance: AssistanceView): WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Also reports marked URLs when a page starts loading; a null URL is ignored.
        url?.let { if(it.contains("app_volvo")) assistance.handleUrl(it) }
    }

    // Phone links and app_volvo links are handled by the app instead of the web view.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request becomes the string "null", which matches neither branch, so the method
        // returns false.
        return request?.url.toString().let {
            when {
                it.startsWith("tel:") -> {
                    // Removes every "tel:" occurrence, so "tel:123" becomes "123"; returning true
                    // stops the web view from loading the link.
                    assistance.callAssistance(it.replace("tel:",""))
                    true
                }
                it.contains("app_volvo") -> {
                    assistance.handleUrl(it)
                    true
                }
                else -> false
            }
        }
    }

}
