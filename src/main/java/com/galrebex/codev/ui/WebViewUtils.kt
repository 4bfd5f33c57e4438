/*
 * Sets up a WebView by turning on its settings and by building chrome and view clients that turn
 * web page events into plain Kotlin callbacks.
 */
package com.galrebex.codev.ui

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

fun WebView.configureWebSettings() =
    settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        // Lets media start playing without a user tap.
        setMediaPlaybackRequiresUserGesture(false)
        allowFileAccess = true
        javaScriptCanOpenWindowsAutomatically = true
        loadWithOverviewMode = true
        databaseEnabled = true
    }

fun createChromeClient(onShowFileChooserPress: (filePathCallback: ValueCallback<Array<Uri>>?) -> Unit) =
    object : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Returning true obliges the app to call filePathCallback later with the chosen files
            // or null, or the page's chooser never completes.
            onShowFileChooserPress(filePathCallback)
            return true // The app handles the file chooser through the callback
        }
    }

fun createWebViewClient(
    onHomeBackPress: () -> Unit
) =
    object : WebViewClient() {
        // Each resource load is checked. A URL containing app_volvo_close, such as a request to
        // .../app_volvo_close?x=1, triggers onHomeBackPress, while a null url does nothing.
        override fun onLoadResource(view: WebView?, url: String?) =
            (url?.contains("app_volvo_close") == true).let { backButtonPushed ->
                if (backButtonPushed) {
                    onHomeBackPress()
                }
            }
    }
