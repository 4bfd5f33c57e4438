package cost

/**
 * Both refresh and append have finished loading.
 */
object LoadedSessionState : CostEntry
