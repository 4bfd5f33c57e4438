/*
 * Hosts an Android WebView inside Compose, in a Box with the theme background and an optional
 * close icon. The Android WebView is created once and then pointed at either inline markup or a
 * URL on each update. Navigation requests and main-page load errors go to HtmlWebViewClient, which
 * hands them to the caller's handleInternally and onLoadError callbacks.
 */
package zalrotia

import android.net.Uri
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import app.resources.DrawableResources
import app.theme.DlsSpacing
import app.ui.theme.VolvoTheme
import app.logging.debug

/**
 * Shows inline HTML in a WebView, or the URL when there is no HTML, with an optional close icon.
 */
@Composable
fun HtmlTemplateMessageView(
    modifier: Modifier,
    html: String?,
    url: String?,
    onCloseClick: () -> Unit,
    handleInternally: (Uri) -> Boolean,
    onLoadError: () -> Unit,
    showCloseButton: Boolean = false,
) {
    Box(
        modifier = modifier
            .background(VolvoTheme.colors.background.primary)
    ) {
        if (showCloseButton) {
            Image(
                painter = painterResource(id = DrawableResources.ic_actionbar_close),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd).padding(
                    end = DlsSpacing.space16,
                    top = DlsSpacing.space16
                ).clickable {
                    onCloseClick()
                }
            )
        }

        // The factory runs once to create the WebView. The update block below runs on first
        // composition and again on recomposition, so it reloads the content whenever html or url
        // change.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    webViewClient = HtmlWebViewClient(
                        handleInternally = handleInternally,
                        onLoadError = onLoadError
                    )
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )

                    // JavaScript and DOM storage are enabled, file and content-scheme access are
                    // disabled, and overview mode zooms the page out to fit the view width.
                    settings.apply {
                        javaScriptEnabled = true
                        loadWithOverviewMode = true
                        domStorageEnabled = true
                        allowFileAccess = false
                        allowContentAccess = false
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { webView ->
                if (html != null) {
                    // Inline HTML takes precedence over url. When both are null the update loads
                    // nothing and the WebView keeps whatever it already showed.
                    debug(tag = "HtmlTemplateMessageView", message = "WebView loading HTML data")
                    // With a null base URL the markup has no origin, so relative links in it have
                    // no page to resolve against.
                    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                } else if (url != null) {
                    debug(tag = "HtmlTemplateMessageView", message = "WebView loading url: $url")
                    webView.loadUrl(url)
                }
            }
        )
    }
}
