package costs

/**
 * The first page is loading: a single shared instance that serves as both list state and
 * screen element.
 */
object NoCostElement : SessionHistoryElement, SessionHistoryStateItem
