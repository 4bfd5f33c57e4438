// Stand-in for the in-app messaging SDK, which is not served here: the URL parsing its callers in
// src/main/java use (links tapped in the chat feed, web-view URLs of entries).
package com.salesforce.android.smi.common.internal.util

import java.net.MalformedURLException
import java.net.URL

object URLUtils {
    /** The URL that [value] spells, or null when it is null or no valid URL. */
    fun parseUrl(value: String?): URL? =
        try {
            value?.let(::URL)
        } catch (e: MalformedURLException) {
            null
        }
}
