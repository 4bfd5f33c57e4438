/*
 * Declares per-widget operations keyed by an integer id: setting the car name, switching among the
 * unavailable, loading and ready states, and refreshing.
 */
package app.widget2

import androidx.datastore.preferences.core.MutablePreferences
import com.galrebex.car.availability.domain.entity.UnavailableReason

interface WidgetStateController {
    fun bindCarName(carName: String, widgetId: Int)

    fun showUnavailable(widgetId: Int, reason: UnavailableReason)

    fun showLoading(widgetId: Int)

    fun showReady(widgetId: Int)

    /**
     * The callback receives MutablePreferences so that the caller can edit the widget's stored
     * values.
     */
    fun updateWidgetContent(widgetId: Int, updateContent: (MutablePreferences) -> Unit)

    fun refreshWidget(widgetId: Int)

    companion object
}
