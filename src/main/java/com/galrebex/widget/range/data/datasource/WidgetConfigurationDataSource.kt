package com.galrebex.widget.range.data.datasource

import kotlinx.coroutines.flow.Flow

/**
 * Which car (VIN) each range widget instance shows, keyed by its app widget id.
 */
interface WidgetConfigurationDataSource {
    suspend fun getAllVinsAssignedToWidgets(): List<String>
    suspend fun saveVinForWidget(widgetId: Int, vin: String)
    fun getVinForWidget(widgetId: Int): Flow<String?>
}
