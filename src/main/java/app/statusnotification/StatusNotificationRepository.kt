package app.statusnotification

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.composablecomponents.statusnotification.domain.StatusNotificationState
import kotlinx.coroutines.flow.Flow

/**
 * Same observeStatus shape as StatusNotificationSource, but the two interfaces are unrelated
 * types.
 */
interface StatusNotificationRepository {

    /** Notification state for the vehicle with the given VIN. */
    fun observeStatus(vin: Vin): Flow<StatusNotificationState?>

    companion object
}
