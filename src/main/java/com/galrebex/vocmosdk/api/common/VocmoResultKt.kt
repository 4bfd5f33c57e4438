package com.galrebex.vocmosdk.api.common

import kotlinx.coroutines.delay

/**
 * Converts the error type of a VocmoResult to a different error type.
 *
 * This is useful when you need to transform between different error representations
 * while preserving the success value.
 *
 * @param block the transformation function to convert from error type E to error type E2
 * @return a new VocmoResult with the same success type T but with error type E2
 */
inline fun <T, E: VocmoError, E2: VocmoError> VocmoResult<T, E>.convertError(
    block: (E) -> E2
): VocmoResult<T, E2> {
    // block runs only for a Failure; a Success is rebuilt with the same value so it can take the
    // new error type.
    return when (this) {
        is VocmoResult.Success -> VocmoResult.Success(this.value)
        is VocmoResult.Failure -> VocmoResult.Failure(block(this.error))
    }
}

/**
 * Gets the error if this is a Failure, otherwise returns null.
 *
 * @return the error or null if this is a Success
 */
fun <T> VocmoResult<T, VocmoError>.getErrorOrNull(): VocmoError? {
    return if (this is VocmoResult.Failure) error else null
}

/**
 * Returns this result unchanged if it is a Success, otherwise a new Failure carrying the same error.
 *
 * @return a VocmoResult with the same success type T and error type VocmoError
 */
fun <T> VocmoResult<T, VocmoError>.getOrFailure(): VocmoResult<T, VocmoError> {
    // A Failure always holds a non-null error, so null here can only mean Success, which is
    // returned as the same instance.
    val error = (this as? VocmoResult.Failure)?.error
    return if (error == null) {
        this
    } else {
        VocmoResult.Failure(error)
    }
}

/**
 * Replaces the error of a Failure result with the error produced by the given function.
 * A Success result is returned unchanged.
 *
 * @param block the function that creates the new error from the existing one
 * @return a VocmoResult with the same success type T and the converted error
 */
inline fun <T, E : VocmoError> VocmoResult<T, E>.getOrFailure(
    block: (VocmoError) -> E
): VocmoResult<T, VocmoError> {
    val error = (this as? VocmoResult.Failure)?.error
    return if (error == null) {
        // Only the error type widens; out variance makes it hold for any E.
        this
    } else {
        // block receives the existing error and its result replaces it; block is never called for
        // a Success.
        VocmoResult.Failure(block(error))
    }
}

/**
 * Gets the success value if this is a Success, otherwise returns null.
 *
 * @return the success value or null if this is a Failure
 */
fun <T> VocmoResult<T, VocmoError>.getOrNull(): T? = (this as? VocmoResult.Success)?.value

/**
 * Gets the success value if this is a Success, otherwise throws an exception.
 *
 * @return the success value
 * @throws Throwable if this is a Failure
 */
fun <T> VocmoResult<T, VocmoError>.getOrThrow(): T {
    // A Failure throws a new Throwable with a fixed message; the wrapped error is not attached to
    // it.
    return when (this) {
        is VocmoResult.Success -> this.value
        is VocmoResult.Failure -> throw Throwable("Could not get value from success block")
    }
}

/**
 * Applies a transformation function to the value inside a VocmoResult.
 * If this is a Success, returns the result of applying the transformation block to its value.
 * If this is a Failure, returns the Failure unchanged.
 * 
 * @param T the type of value in the original VocmoResult
 * @param U the type of value in the resulting VocmoResult
 * @param E the type of error, must extend VocmoError
 * @param block a function that receives the success value and returns a new VocmoResult
 * @return the VocmoResult produced by the block, or the original Failure
 */
inline fun <U, T, E : VocmoError> VocmoResult<T, E>.map(
    block: (T) -> VocmoResult<U, E>
): VocmoResult<U, E> {
    // block returns a whole VocmoResult, so a Success can turn into a Failure here; a Failure
    // skips block.
    return when (this) {
        is VocmoResult.Success -> block(this.value)
        is VocmoResult.Failure -> this
    }
}

/**
 * Safely applies a transformation function to the value inside a VocmoResult.
 * If this is a Success, returns the result of applying the transformation block to its value
 * wrapped in a try-catch block.
 * If an exception is thrown during transformation, returns a Failure with that exception.
 * If this is a Failure, returns the Failure unchanged.
 *
 * @param U the type of value in the resulting VocmoResult
 * @param T the type of the original VocmoResult value
 * @param block a function that receives the success value and returns a new VocmoResult
 * @return the VocmoResult produced by the block, or a Failure if an exception occurred
 */
inline fun <U, T> VocmoResult<T, VocmoError>.mapCatching(
    block: (T) -> VocmoResult<U, VocmoError>
): VocmoResult<U, VocmoError> {
    // Only Exception subclasses become a Failure; an Error thrown by block still propagates.
    return try {
        when (this) {
            is VocmoResult.Success -> block(this.value)
            is VocmoResult.Failure -> this
        }
    } catch (e: Exception) {
        VocmoResult.Failure(VocmoEx(message = e.message ?: "Unknown error", ex = e))
    }
}

/**
 * Transforms the success value of a VocmoResult to a new value of a different type, with exception handling.
 * This allows for complete type transformation while preserving the success/failure state.
 * Will catch any exceptions thrown during the transformation and return them as Failure results.
 * 
 * Example:
 * ```kotlin
 * // Transform Int value to String, returning Failure if an exception occurs
 * val intResult: VocmoResult<Int, VocmoEx> = VocmoResult.Success(42)
 * val stringResult = intResult.mapToCatching<String, Int> { int ->
 *     if (int < 0) throw IllegalArgumentException("Negative value")
 *     "Processed: $int"
 * }
 * ```
 * 
 * @param T the type of the original success value
 * @param U the type of the new success value
 * @param block a function that converts from success type T to result type U
 * @return a new VocmoResult with transformed success value of type U, 
 *         or a Failure if an exception occurs during transformation
 */
inline fun <U, T> VocmoResult<T, VocmoError>.mapToCatching(
    block: (T) -> U
): VocmoResult<U, VocmoError> {
    // An exception from block turns a Success into a Failure; an Error still propagates.
    return try {
        when (this) {
            is VocmoResult.Success -> VocmoResult.Success(block(this.value))
            is VocmoResult.Failure -> this
        }
    } catch (e: Exception) {
        VocmoResult.Failure(VocmoEx(message = e.message ?: "Unknown error", ex = e))
    }
}

/**
 * Transforms the success value of a VocmoResult to a new value of a different type.
 * This allows for type transformation while preserving the success/failure state.
 * 
 * Example:
 * ```kotlin
 * // Transform Int value to String
 * val intResult: VocmoResult<Int, VocmoEx> = VocmoResult.Success(42)
 * val stringResult = intResult.mapTo<String, Int> { int -> "Processed: $int" }
 * ```
 * 
 * @param T the type of the original success value
 * @param U the type of the new success value
 * @param block a function that converts from success type T to success type U
 * @return a new VocmoResult with transformed success value of type U
 */
inline fun <U, T> VocmoResult<T, VocmoError>.mapTo(
    block: (T) -> U
): VocmoResult<U, VocmoError> {
    // No try here: an exception from block propagates to the caller, unlike mapToCatching.
    return when (this) {
        is VocmoResult.Success -> VocmoResult.Success(block(this.value))
        is VocmoResult.Failure -> this
    }
}

/**
 * The success value is dropped and only the outcome kept; a Failure passes through as is.
 */
fun <T> VocmoResult<T, VocmoError>.mapToUnit(): VocmoResult<Unit, VocmoError> {
    return when (this) {
        is VocmoResult.Success -> VocmoResult.Success(Unit)
        is VocmoResult.Failure -> this
    }
}

/**
 * Folds both outcomes into one value: [success] gets the value of a Success, [failure] the error of
 * a Failure. Inline, so either block may return from the enclosing function.
 */
inline fun <R, T, E : VocmoError> VocmoResult<T, E>.mapBoth(
    success: (T) -> R,
    failure: (E) -> R,
): R = when (this) {
    is VocmoResult.Success -> success(this.value)
    is VocmoResult.Failure -> failure(this.error)
}

/**
 * Executes the provided block if this is a Failure result.
 * 
 * @param block the function to execute with the error object
 * @return the original VocmoResult for chaining
 */
inline fun <T, E : VocmoError> VocmoResult<T, E>.onError(
    block: (E) -> Unit
): VocmoResult<T, E> {
    // Returns the same instance either way; an exception from block propagates and skips the
    // return.
    if (this is VocmoResult.Failure) block(this.error)
    return this
}

/**
 * Executes the provided block if this is a Success result.
 * 
 * @param block the function to execute with the success value
 * @return the original VocmoResult for chaining
 */
inline fun <T, E : VocmoError> VocmoResult<T, E>.onSuccess(
    block: (T) -> Unit
): VocmoResult<T, E> {
    if (this is VocmoResult.Success) block(this.value)
    return this
}

/**
 * Retries a suspend operation that returns a VocmoResult when it fails with a retryable error.
 * Uses exponential backoff with a configurable factor for delay between retries.
 *
 * @param T The success type of the VocmoResult
 * @param E The error type of the VocmoResult
 * @param times Maximum number of attempts (including the initial execution)
 * @param initialDelay Initial delay in milliseconds before first retry
 * @param maxDelay Maximum delay in milliseconds between retries
 * @param factor The factor by which the delay is increased after each retry
 * @param block The suspend function to retry
 * @param shouldRetry A function that determines if a retry should be attempted for a given error
 * @return The final VocmoResult after all retries were attempted or a successful result
 */
suspend inline fun <T, E : VocmoError> retry(
    times: Int = Int.MAX_VALUE,
    initialDelay: Long = 100L,
    maxDelay: Long = 30000L,
    factor: Double = 2.0,
    block: suspend () -> VocmoResult<T, E>,
    shouldRetry: (E) -> Boolean
): VocmoResult<T, E> {
    var currentDelay = initialDelay
    // The loop runs block up to times - 1 times and one more call follows it, so times counts all
    // attempts. A times of 1 or less (above Int.MIN_VALUE) gives a single attempt.
    repeat(times - 1) { retry ->
        val result = block()
        when (result) {
            is VocmoResult.Success -> return result
            is VocmoResult.Failure -> {
                val error = result.error
                // A non-retryable error ends retrying at once, with no delay.
                if (!shouldRetry(error)) return result
                // With the defaults the waits are 100, 200, 400 and so on up to 25600 ms, then
                // 30000 ms each time once doubling passes maxDelay. Cancelling the coroutine ends
                // the wait by throwing.
                delay(currentDelay)
                // Increase the delay for next attempt using the factor,
                // without exceeding maxDelay
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
    }
    // Last attempt, return the result regardless
    return block()
}

/**
 * Safely executes a block of code, converting any exceptions into a failed VocmoResult.
 *
 * @param block the function to execute with this as the receiver, returning a VocmoResult
 * @return a VocmoResult wrapping the result of block or a Failure if an exception occurred.
 */
inline fun <T, R> T.runCatchingException(
    block: T.() -> VocmoResult<R, VocmoError>
): VocmoResult<R, VocmoError> {
    return try {
        // block runs with this as receiver; only Exception is caught, so an Error propagates.
        this.block()
    } catch (e: Exception) {
        VocmoResult.Failure(VocmoEx(message = e.message ?: "Unknown error", ex = e))
    }
}
