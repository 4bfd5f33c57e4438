/*
 * Declares opening a URL in a browser, with optional headers and intent flags.
 */
package com.galrebex.presentation

@Deprecated("")
interface WebBrowserNavigation {
    fun openWebBrowser(
        url: String,
        headers: Map<String, String> = emptyMap(),
        intentFlags: List<Int> = emptyList()
    )
}
