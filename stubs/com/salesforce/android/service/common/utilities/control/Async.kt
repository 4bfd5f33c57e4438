// Stand-in for the Salesforce chat SDK (not served here): the outcome of an asynchronous call,
// with the members the support chat (ChatController) uses.
package com.salesforce.android.service.common.utilities.control

/**
 * An operation that ends once, with a result or an error. A handler added after the operation
 * ended is called at once with its outcome.
 */
class Async<T> {
    private var ended = false
    private var result: Result<T>? = null
    private val resultHandlers = mutableListOf<(Async<T>, T) -> Unit>()
    private val errorHandlers = mutableListOf<(Async<T>, Throwable) -> Unit>()

    fun onResult(handler: (Async<T>, T) -> Unit): Async<T> {
        val outcome = synchronized(this) {
            if (!ended) resultHandlers += handler
            result
        }
        outcome?.onSuccess { handler(this, it) }
        return this
    }

    fun onError(handler: (Async<T>, Throwable) -> Unit): Async<T> {
        val outcome = synchronized(this) {
            if (!ended) errorHandlers += handler
            result
        }
        outcome?.onFailure { handler(this, it) }
        return this
    }

    fun setResult(value: T) = end(Result.success(value))

    fun setError(error: Throwable) = end(Result.failure(error))

    private fun end(outcome: Result<T>) {
        val (onResult, onError) = synchronized(this) {
            if (ended) return
            ended = true
            result = outcome
            (resultHandlers.toList() to errorHandlers.toList()).also {
                resultHandlers.clear()
                errorHandlers.clear()
            }
        }
        outcome.onSuccess { value -> onResult.forEach { it(this, value) } }
        outcome.onFailure { error -> onError.forEach { it(this, error) } }
    }

    companion object {
        fun <T> result(value: T): Async<T> = Async<T>().apply { setResult(value) }

        fun <T> error(error: Throwable): Async<T> = Async<T>().apply { setError(error) }
    }
}
