package vehicle.service

/**
 * A running TSP service call that can be stopped; the polling services implement it and their
 * callers stop an ongoing poll through it.
 */
interface Cancellable {
    fun cancel()
}
