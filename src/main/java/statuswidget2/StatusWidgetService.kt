package statuswidget2

import com.galrebex.utils.statuswidget.domain.entity.StatusWidgetPriorityLevel
import kotlinx.coroutines.flow.Flow

/**
 * Stores status widget dismissals and reports the ids whose dismissal is still in force.
 */
interface StatusWidgetService {
    suspend fun getDismissedStatusWidgetIds(): Flow<List<String>>

    suspend fun dismissStatusWidget(id: String, priorityLevel: StatusWidgetPriorityLevel): Result<Unit>

    companion object
}
