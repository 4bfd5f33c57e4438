/*
 * Shows article JSON as HTML in an embedded WebView inside Compose. The composable collects the
 * content flow, builds the WebView once and reloads formatted HTML on update passes, while page
 * link, back and linked-article events go to the orchestrator.
 */
package com.evtanor.composablecomponents.articlewebview

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup.LayoutParams
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import article.webview.ArticleHtmlBuilder
import article.webview.ArticleLinkBridge
import article.webview.ArticleWebChromeClient
import article.webview.ArticleWebViewClient

@Composable
internal fun ArticleWebViewComposeView(
    modifier: Modifier = Modifier,
    orchestrator: ArticleWebViewContract2,
    viewData: ArticleWebViewContract.ArticleContentSource,
    articleFormatter: ArticleHtmlBuilder,
) {
    // Collecting as state makes each new JSON value trigger recomposition.
    val articleJson = viewData.articleJson.collectAsState().readArticleJson()
    val isDark = isSystemInDarkTheme()

    // Nothing is shown until article content has been provided.
    if (articleJson.isNotEmpty()) {
        // The factory runs once per view instance while update runs again on recomposition, so a
        // content or theme change reloads the page without rebuilding the WebView.
        AndroidView(
            factory = { context -> createWebView(orchestrator, context) },
            modifier = modifier,
            update = { webView -> loadArticle(articleFormatter, isDark, articleJson, webView) },
        )
    }
}

private fun State<String>.readArticleJson() = this.value

private fun createWebView(
    orchestrator: ArticleWebViewContract2,
    context: Context,
): WebView = WebView(context).apply {
    layoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT,
    )
    // Each URI the client reports is handed to the orchestrator's openUrl.
    webViewClient = ArticleWebViewClient { uri -> orchestrator.openUrl(uri) }
    webChromeClient = ArticleWebChromeClient { orchestrator.goBack() }
    settings.apply {
        allowFileAccess = false
        cacheMode = WebSettings.LOAD_DEFAULT
        // JavaScript must be on for the page to call the registered link bridge.
        javaScriptEnabled = true
        mediaPlaybackRequiresUserGesture = false
        builtInZoomControls = false
        displayZoomControls = false
    }
    // Exposed to the article page so it can report clicks on linked articles.
    addJavascriptInterface(
        ArticleLinkBridge { contentId ->
            orchestrator.openLinkedArticle(contentId)
        },
        "LinkedArticleListener",
    )
    // A transparent background lets whatever sits behind the composable show through.
    setBackgroundColor(Color.TRANSPARENT)
}

private fun loadArticle(
    articleFormatter: ArticleHtmlBuilder,
    isDark: Boolean,
    articleJson: String,
    webView: WebView,
) {
    // The HTML is rebuilt from the JSON and current dark-mode flag on each call, with an empty
    // base URL and no history URL.
    webView.loadDataWithBaseURL(
        "",
        articleFormatter.buildHtml(articleJson, isDark),
        "text/html; charset=utf-8",
        "UTF-8",
        null,
    )
}
