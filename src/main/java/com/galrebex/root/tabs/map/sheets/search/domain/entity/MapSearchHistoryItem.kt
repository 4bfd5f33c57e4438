/*
 * Wraps one search key as a history entry that kotlinx.serialization can encode and decode.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MapSearchHistoryItem(val searchKey: String)
