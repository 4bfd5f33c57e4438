package com.salesforce.android.smi.core.internal.data.local.dao

/**
 * An abstract class that implements a basic upsert functionality, to be used with other DAOs to reduce multiple
 * IO calls to one.
 *
 * Create a DAO that extends this one to define the generic entity type T needed
 * by the defined methods.
 */
abstract class UpsertBaseDao<T> : BaseDao<T> {

    /**
     * Upserts an entity.
     *
     */
    open suspend fun save(obj: T): Long =
        shouldUpdate(obj, insert(obj))

    /**
     * Upserts a list of entities.
     *
     */
    open suspend fun save(list: List<T>): List<Long> {
        // The index pairing below assumes insert yields one result per element, in list order.
        val insertResults = insert(list)
        val updateResults = insertResults.toMutableList()

        insertResults.forEachIndexed { index, insertResult ->
            updateResults[index] = shouldUpdate(list[index], insertResult)
        }

        return updateResults
    }

    private suspend fun shouldUpdate(obj: T, returnValue: Long): Long {
        // -1 means the insert added no row, so the existing row is updated instead. Updated rows
        // report 0 rather than a row ID.
        if (returnValue != -1L) return returnValue //If the insert succeeded, the row ID exists, thus upsert complete.
        update(obj)
        return 0
    }
}
