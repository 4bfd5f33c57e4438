package com.galrebex.utils.statuswidget.domain.usecase

import com.galrebex.utils.statuswidget.domain.entity.StatusWidgetPriorityLevel
import statuswidget2.StatusWidgetService

/**
 * Hides the status widget with [dismiss]'s id; its priority sets how long the dismissal lasts.
 */
class DismissStatusWidgetUseCase(private val statusWidgetService: StatusWidgetService) {
    suspend fun dismiss(id: String, priority: StatusWidgetPriorityLevel): Result<Unit> =
        statusWidgetService.dismissStatusWidget(id, priority)
}
