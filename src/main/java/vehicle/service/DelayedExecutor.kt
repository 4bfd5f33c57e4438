package vehicle.service

/**
 * Runs an action after a delay; the polling TSP services schedule their retries and re-polls on it
 * (MainThreadScheduler posts to the main looper). Returns false when the action could not be queued.
 */
fun interface DelayedExecutor {
    fun postDelayed(action: Runnable, delayMillis: Long): Boolean
}
