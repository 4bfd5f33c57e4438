/*
 * Converts qualified timestamps between JSON strings and Long values.
 */
package com.salesforce.android.smi.remote.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class MessageTimestampsAdapter {
    /**
     * Text that is not a number makes toLong throw NumberFormatException, which fails the parse.
     */
    @FromJson
    @MessageServerTimestamp
    fun fromJson(timestamp: String): Long = timestamp.toLong()

    @ToJson
    fun toJson(@MessageServerTimestamp timestamp: Long): String = timestamp.toString()
}
