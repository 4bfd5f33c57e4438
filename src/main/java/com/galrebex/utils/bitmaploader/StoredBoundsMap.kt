/*
 * Serializable wrapper holding the key-to-bounds map, persisted as one DataStore value.
 */
package com.galrebex.utils.bitmaploader

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep @Serializable data class StoredBoundsMap(val value: Map<String, StoredBitmapObjectBounds>)
