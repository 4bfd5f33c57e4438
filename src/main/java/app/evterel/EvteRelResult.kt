package app.evterel

/**
 * The outcome of creating a charge location: the new location's id, or a failure without cause.
 */
sealed interface EvteRelResult {
    data class Success(val id: String) : EvteRelResult
    data object Failure : EvteRelResult
}
