package com.galrebex.utils

/**
 * The outcome of a remote call: the value it returned, or the exception that ended it.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>() {
        val data: T get() = value
    }

    data class Failure(val exception: Throwable) : ApiResult<Nothing>() {
        val error: Throwable get() = exception
    }

    fun getOrNull(): T? = (this as? Success<T>)?.value

    /**
     * The next call on a success's value; a failure is handed on as it is.
     */
    fun <R> resultFlatMap(transform: (T) -> ApiResult<R>): ApiResult<R> = when (this) {
        is Success -> transform(value)
        is Failure -> this
    }
}
