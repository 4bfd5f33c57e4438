package com.galrebex.widget.range.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * The VIN the setup screen saved for one widget id; nothing is emitted until one is saved.
 */
fun interface GetVinForWidgetUseCase {
    fun getVin(widgetId: Int): Flow<String>

    operator fun invoke(widgetId: Int): Flow<String> = getVin(widgetId)
}
