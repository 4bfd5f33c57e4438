/*
 * Shows a message in a WebView that fills a box with the theme's primary background, optionally
 * with a close icon pinned to the top-end corner. The WebView is built once with JavaScript and
 * DOM storage on and file and content access off. A MessageWebViewClient sends link taps to
 * onLinkClick and page load errors to onLoadError. The update block then loads the inline HTML,
 * the URL, or both.
 */
package com.galrebex.communication.messages.ui.templates.html.views

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.theme.VolvoSpacing
import logging.Logger
import app.resources.DrawableResources as VoctthemeResources

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun HtmlTemplateMessageView(
    modifier: Modifier,
    htmlContent: String?,
    url: String?,
    onCloseClick: () -> Unit,
    onLinkClick: (uri: Uri, webView: WebView?) -> Unit,
    onLoadError: () -> Unit,
    showCloseIcon: Boolean = false
) {
    Box(
        modifier = modifier.background(VolvoTheme.colors.background.primary)
    ) {
        // The icon is only composed when showCloseIcon is true, and tapping it calls onCloseClick.
        if (showCloseIcon) {
            Image(
                painter = painterResource(id = VoctthemeResources.ic_actionbar_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = VolvoSpacing.iconPadding, end = VolvoSpacing.iconPadding)
                    .clickable { onCloseClick() }
            )
        }
        // The factory runs only when the view is first created, but update runs again on every
        // recomposition, so the content is reloaded each time.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.apply {
                        javaScriptEnabled = true
                        loadWithOverviewMode = true
                        domStorageEnabled = true
                        allowFileAccess = false
                        allowContentAccess = false
                    }
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // The client keeps the callbacks it was given when the view was created, so
                    // later changes to onLinkClick or onLoadError never reach it.
                    webViewClient = MessageWebViewClient(
                        onLinkClick = onLinkClick,
                        onLoadError = onLoadError
                    )
                }
            },
            modifier = Modifier
                .fillMaxSize(),
            update = { webView ->
                htmlContent?.let {
                    Logger.debug(TAG, "WebView loading HTML data")
                    // A null base URL and null history URL are passed, so the HTML is treated as a
                    // standalone page decoded as UTF-8.
                    webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)
                }
                url?.let {
                    Logger.debug(TAG, "WebView loading url: $url")
                    // If htmlContent and url are both non-null, the HTML is loaded first and this
                    // URL load then replaces it.
                    webView.loadUrl(url)
                }
            }
        )
    }
}

/**
 * The log tag used by both debug messages above.
 */
private const val TAG = "HtmlTemplateMessageView"
