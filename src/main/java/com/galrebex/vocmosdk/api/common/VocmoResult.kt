package com.galrebex.vocmosdk.api.common

/**
 * A Result type that can represent either a success or failure with a custom error type.
 * Unlike Kotlin's built-in Result which always uses Throwable,
 * this allows for typed error handling with any error object that implements VocmoError.
 * @param T The type of success value
 * @param E The type of error object, must implement VocmoError
 */
sealed class VocmoResult<out T, out E : VocmoError> {
    /**
     * Represents a successful operation result.
     * @param value The result value of type T
     */
    data class Success<T>(val value: T) : VocmoResult<T, Nothing>()

    /**
     * Represents a failed operation result.
     * @param error The error that occurred
     */
    data class Failure<E: VocmoError>(val error: E) : VocmoResult<Nothing, E>()

    companion object {
        /**
         * Executes a block and catches any exceptions, wrapping them in VocmoEx.
         *
         * @param T Type of the success value
         * @param block A function that returns a value of type T
         * @return VocmoResult.Success with the returned value, or VocmoResult.Failure with any caught exception
         */
        @Synchronized
        operator fun <T> invoke(block: () -> T): VocmoResult<T, VocmoError> {
            // Calls run one at a time across all threads because invoke is synchronized on the
            // companion, so a slow block delays every other caller. Only Exception is caught; an
            // Error propagates.
            return try {
                VocmoResult.Success(block())
            } catch (e: Exception) {
                // Falls back to a fixed message when the exception has none.
                VocmoResult.Failure(VocmoEx(null, e.localizedMessage ?: "Unknown error", e))
            }
        }
    }
}
