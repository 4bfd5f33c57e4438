package com.galrebex.insurance.data.repository

import com.galrebex.insurance.data.datasource.InsuranceDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * A null value is stored as an entry rather than removing the key.
 */
internal fun MutableStateFlow<Map<String, Any?>>.putEntry(
    name: String,
    value: Any?,
) {
    updateMapEntry(name, value)
}

/**
 * Sets the state to a copy of the map with key mapped to newValue, so collectors receive a new map
 * instance.
 */
internal fun <T> MutableStateFlow<Map<String, T>>.updateMapEntry(
    key: String,
    newValue: T,
) {
    // The new map is built from the flow's current value each time update applies it
    update { current ->
        HashMap(current)
            .apply {
                put(key, newValue)
            }
    }
}

/**
 * Factory method to create a repository instance from the library module.
 *
 * @param dataSource The insurance data source to use
 * @return The repository implementation
 */
internal fun app.insurance.repository.OrderService.Companion.createRepository(
    dataSource: InsuranceDataSource,
): app.insurance.repository.OrderService = InsuranceRepositoryImpl(dataSource)
