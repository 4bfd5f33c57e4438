/*
 * Assigns, clears and observes a VIN per widget id, which here is a String, not an Int.
 */
package app.widget2

import kotlinx.coroutines.flow.Flow

interface WidgetVinRepository {

    suspend fun assignVin(widgetId: String, vin: String)

    suspend fun clearVin(widgetId: String)

    suspend fun observeVin(widgetId: String): Flow<String?>

    companion object
}
