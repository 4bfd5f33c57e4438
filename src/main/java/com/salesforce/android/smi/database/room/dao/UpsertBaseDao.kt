package com.salesforce.android.smi.database.room.dao

/**
 * Enhanced Data Access Object for upsert.
 */
abstract class UpsertBaseDao<T> : BaseDao<T> {

    /**
     * Store the object in the storage engine.
     *
     * @param obj the target object.
     * @return long the id of the db if successful.
     */
    open suspend fun save(obj: T): Long {
        // A -1 from insert means the row was not added, so shouldUpdate writes it with update
        // instead.
        return shouldUpdate(obj, insert(obj))
    }

    /**
     * Store multiple objects in the storage engine.
     *
     * @param obj the target objects.
     * @return List<Long> the ids of the db if successful.
     */
    open suspend fun save(obj: List<T>): List<Long> {
        // Insert results line up with obj by index, so each -1 is matched with the object it came
        // from.
        return insert(obj).toMutableList().apply {
            forEachIndexed { index, returnValue ->
                this[index] = shouldUpdate(obj[index], returnValue)
            }
        }
    }

    private suspend fun shouldUpdate(
        obj: T,
        returnValue: Long
    ): Long {
        if (returnValue == -1L) {
            update(obj)
            // Updated rows yield 0, not a row id.
            return 0L
        }
        return returnValue
    }
}
