package com.galrebex.utils.statuswidget.domain.usecase

import kotlinx.coroutines.flow.Flow
import statuswidget2.StatusWidgetService

/**
 * The ids of the status widgets that are dismissed now; banners filter these out.
 */
class GetStatusWidgetIdsUseCase(private val statusWidgetService: StatusWidgetService) {
    suspend operator fun invoke(): Flow<List<String>> = statusWidgetService.getDismissedStatusWidgetIds()
}
