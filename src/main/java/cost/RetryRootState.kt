package cost

/**
 * The first page failed to load: the whole list offers a retry.
 */
object RetryRootState : CostSource, CostEntry
