/*
 * Stand-in for the in-app engagement SDK (an in-house library over Leanplum that no registry serves): the
 * result of its reads, as the content subscriptions and the categories repository use it.
 */
package common

sealed class EngagementResult<out T> {
    class Success<out T>(val value: T) : EngagementResult<T>()

    class Failure(val reason: String) : EngagementResult<Nothing>()

    fun valueOrNull(): T? = (this as? Success<T>)?.value
}
