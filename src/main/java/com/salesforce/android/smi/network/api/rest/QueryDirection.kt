package com.salesforce.android.smi.network.api.rest

/**
 * The direction a conversation query pages in, relative to a timestamp: [Ascending] reads newer
 * records, [Descending] older ones.
 */
enum class QueryDirection {
    Ascending,
    Descending,
}
