package cost

/**
 * A history item that carries no session.
 */
object EmptySession : CostEntry
