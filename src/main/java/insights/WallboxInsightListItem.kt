package insights

import com.galrebex.torravan.utils.TextData
import java.time.LocalDate

/**
 * An entry of the wallbox charging history: a session, a month separator, or a state of the whole
 * history (initial, loading, loaded, empty, error, and loading or failing to load more).
 */
sealed interface WallboxInsightListItem

/**
 * A history state that takes the place of the list: initial, loading, empty or error.
 */
sealed interface WallboxInsightRootItem : WallboxInsightListItem

data class WallboxInsightSessionItem(
    val id: String,
    val chargeDescription: TextData,
    val date: String,
    val duration: TextData?,
    val sessionDate: LocalDate?,
) : WallboxInsightListItem

data class WallboxInsightMonthSeparator(val monthYear: String) : WallboxInsightListItem

data object SessionHistoryInitial : WallboxInsightRootItem

data object SessionHistoryLoaded : WallboxInsightListItem

data object SessionHistoryAppendLoading : WallboxInsightListItem

data object SessionHistoryAppendError : WallboxInsightListItem

data object SessionHistoryLoading : WallboxInsightRootItem

data object SessionHistoryError : WallboxInsightRootItem

data object SessionHistoryEmpty : WallboxInsightRootItem
