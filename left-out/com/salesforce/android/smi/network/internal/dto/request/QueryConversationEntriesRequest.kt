/*
 * Turns one timestamp and a query direction into the start/end window and direction string needed
 * to query conversation entries.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.salesforce.android.smi.network.api.rest.QueryDirection
import java.util.Date

internal class QueryConversationEntriesRequest private constructor(
    val limit: Int,
    val entryTypeFilter: List<String>?,
    val startTimestamp: Long?,
    val endTimestamp: Long?,
    val direction: String
) {
    constructor(
        limit: Int = 100,
        entryTypeFilter: List<String>? = null,
        timestamp: Long?,
        comparison: QueryDirection
    ) : this(
        limit,
        entryTypeFilter,
        if (comparison == QueryDirection.Ascending && timestamp != null) {
            // Ascending from 1000 gives start 1001 and end set to the current time; with no
            // timestamp, start stays null.
            timestamp + 1
        } else {
            null
        },
        if (comparison == QueryDirection.Descending) {
            // Descending from 1000 gives end 999 and no start; a null timestamp leaves both bounds
            // null.
            timestamp?.minus(1)
        } else {
            Date().time
        },
        comparison.value
    )
}
