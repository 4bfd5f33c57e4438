/*
 * Holds a titled web view link with path and query parameters that can be set by key, plus an
 * optional formatted URL. The setters write straight into the maps passed to the constructor, so
 * anyone holding those maps sees each change.
 */
package com.salesforce.android.smi.core.internal.data.domain.webview

import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView
import java.net.URL

internal data class InternalTemplatedWebView(override val title: String,
                                    override val url: URL?,
                                    override val queryParams: MutableMap<String, String>,
                                    override val pathParams: MutableMap<String, String>,
                                    override var formattedUrl: URL? = null
) : TemplatedWebView {
    /**
     * Set once, from whether a formatted URL was passed in. Assigning formattedUrl later does not
     * change it.
     */
    override var isUrlFormatted: Boolean = formattedUrl != null

    /**
     * Adds the key, or overwrites its earlier value. The same rule holds for query parameters
     * below.
     */
    override fun setPathParameterValue(key: String, value: String) {
        pathParams[key] = value
    }

    override fun setQueryParameterValue(key: String, value: String) {
        queryParams[key] = value
    }
}
