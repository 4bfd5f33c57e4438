package cost

/**
 * A further page of sessions is loading: a spinner row below the loaded ones.
 */
object LoadingSessionItem : CostEntry
