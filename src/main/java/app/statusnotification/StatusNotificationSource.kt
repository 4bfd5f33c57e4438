package app.statusnotification

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.composablecomponents.statusnotification.domain.StatusNotificationState
import kotlinx.coroutines.flow.Flow

/**
 * Read-only view of the app's status-notification state.
 */
interface StatusNotificationSource {

    /** Notification state for the vehicle with the given VIN. */
    fun observeStatus(vin: Vin): Flow<StatusNotificationState?>

    /**
     * Empty companion so factories can be attached as StatusNotificationSource.Companion
     * extensions.
     */
    companion object
}
