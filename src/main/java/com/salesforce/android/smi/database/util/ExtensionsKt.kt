package com.salesforce.android.smi.database.util

import com.salesforce.android.smi.network.api.rest.QueryDirection

// The default timestamp value for a given query direction.
internal val QueryDirection.toDefaultTimestamp: Long
    get() = when (this) {
        // Start bounds: 0 ascending, Long.MAX_VALUE descending, covering every timestamp.
        QueryDirection.Ascending -> 0L
        QueryDirection.Descending -> Long.MAX_VALUE
    }
