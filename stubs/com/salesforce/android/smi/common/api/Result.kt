// Stand-in for the in-app messaging SDK, which is not served here: the result type its calls
// return, with the members the callers in src/main/java use.
package com.salesforce.android.smi.common.api

/**
 * The outcome of an SDK call: a value, a failure, or no value yet (loading) or at all (empty).
 */
sealed class Result<out T> {
    /** The value of a success, null for every other outcome. */
    open val data: T? get() = null

    data class Success<out T>(override val data: T) : Result<T>()

    data class Error(val exception: Exception) : Result<Nothing>()

    object Loading : Result<Nothing>()

    object Empty : Result<Nothing>()
}
