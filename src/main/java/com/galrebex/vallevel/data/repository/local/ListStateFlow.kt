/*
 * Declares a mutable list exposed through a flow, with add, replace-all and predicate-based update
 * operations.
 */
package com.galrebex.vallevel.data.repository.local

import kotlinx.coroutines.flow.Flow

interface ListStateFlow<T> {

    companion object { }

    fun add(value: T)

    fun setAll(value: List<T>)

    fun updateAll(transform: (T) -> Boolean)

    fun updateWhere(predicate: (T) -> Boolean, transform: (T) -> T)

    val data: Flow<List<T>?>
}
