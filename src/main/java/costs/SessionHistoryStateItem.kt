package costs

/**
 * One entry of the charging-session history list: a loaded session ([SessionDetails]) or the
 * paging state that the list shows after its last loaded row.
 */
sealed interface SessionHistoryStateItem

/**
 * What the history screen shows in place of its list. No element (null) means the list itself.
 */
sealed interface SessionHistoryElement

/** Nothing has been loaded yet. */
data object Idle : SessionHistoryStateItem, SessionHistoryElement

/** Refresh and append have both finished. */
data object LoadingItem : SessionHistoryStateItem

/** A further page is being appended. */
data object NotLoadingItem : SessionHistoryStateItem

/** The first page failed to load. */
data object RefreshErrorItem : SessionHistoryStateItem, SessionHistoryElement

/** A further page failed to load. */
data object AppendErrorItem : SessionHistoryStateItem

/** Loading finished with no sessions. */
data object EmptyItem : SessionHistoryElement
