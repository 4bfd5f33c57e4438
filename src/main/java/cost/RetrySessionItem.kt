package cost

/**
 * A further page failed to load: an inline retry row below the loaded ones.
 */
object RetrySessionItem : CostEntry
