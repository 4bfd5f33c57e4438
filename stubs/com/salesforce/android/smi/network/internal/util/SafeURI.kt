// Stand-in for the in-app messaging SDK, which is not served here: reads a URI from text without throwing
// (FormMapper for url answers, the chat feed for rich links).
package com.salesforce.android.smi.network.internal.util

import java.net.URI

/** The URI this text spells; null for null or text that is no URI. */
fun String?.safeToURI(): URI? = this?.let { runCatching { URI(it) }.getOrNull() }
