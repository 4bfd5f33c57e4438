/*
 * Keeps a string-keyed map of bitmap object bounds in a DataStore: reads take the latest snapshot,
 * and every write goes through one atomic copy-and-replace update.
 */
package com.galrebex.utils.bitmaploader

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first

internal class ObjectsBoundsDataStore(private val dataStore: DataStore<StoredBoundsMap>) {
  private fun putBoundsInMap(
    key: String,
    data: StoredBitmapObjectBounds,
    map: MutableMap<String, StoredBitmapObjectBounds>,
  ) {
    map[key] = data
  }

  /**
   * Waits for only the first emitted snapshot and returns null for an unknown key.
   */
  suspend fun get(key: String): StoredBitmapObjectBounds? = dataStore.data.first().value[key]

  suspend fun mutate(function: (MutableMap<String, StoredBitmapObjectBounds>) -> Unit) {
    dataStore.updateData { storedCollectionState ->
      val currentValuesMap = storedCollectionState.value.toMutableMap()
      function(currentValuesMap)
      StoredBoundsMap(currentValuesMap.toMap())
    }
  }

  suspend fun put(key: String, data: StoredBitmapObjectBounds) = mutate {
    putBoundsInMap(key, data, it)
  }
}
