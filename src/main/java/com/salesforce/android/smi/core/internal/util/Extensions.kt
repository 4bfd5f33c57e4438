/*
 * Small shared helpers: a case-insensitive copy of a string-keyed map and a default starting
 * timestamp per query direction.
 */
package com.salesforce.android.smi.core.internal.util

import com.salesforce.android.smi.network.api.rest.QueryDirection

import java.util.TreeMap

internal fun <T> Map<String, T>.toCaseInsensitiveMap(): TreeMap<String, T> {
    // Keys differing only in case collapse into one entry, keeping the value met last.
    return TreeMap<String, T>(String.CASE_INSENSITIVE_ORDER).apply {
        putAll(this@toCaseInsensitiveMap)
    }
}

val QueryDirection.toDefaultTimestamp: Long
    get() = when (this) {
        QueryDirection.Ascending -> 0L
        QueryDirection.Descending -> Long.MAX_VALUE
    }
