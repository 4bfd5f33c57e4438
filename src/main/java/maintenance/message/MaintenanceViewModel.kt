package maintenance.message

import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.torravan.utils.TextData
import datasharing.state.SubscriptionAndDataSharing
import app.maintenance.model.MaintenanceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Functionality expected from maintenance viewmodel.
 * [MaintenanceViewModelFull] is the full interface with all expected functionality.
 */
internal interface MaintenanceViewModel {

    /**
     * Full interface for maintenance viewmodel.
     */
    interface MaintenanceViewModelFull : MaintenanceStateSource, MaintenanceActions

    /**
     * State source related functionality for maintenance.
     */
    interface MaintenanceStateSource {

        /** State containing data of maintenance message data */
        val message: StateFlow<MaintenanceItemMessageData?>

        /** State containing data for general maintenance */
        val warningLevel: StateFlow<WarningLevel>

        /** State containing the information of which title that should be shown */
        val title: StateFlow<TextData>

        /** State containing the information of if banner is to be shown or not */
        val showBanner: StateFlow<Boolean>

        /** State containing the information of if dialog is to be shown or not */
        val showDialog: StateFlow<Boolean>
    }

    /**
     * Action related functionality for maintenance viewmodel.
     */
    interface MaintenanceActions {
        /**
         * Sets started observation of Maintenance status
         */
        fun setMaintenanceStatus(maintenanceStatus: Flow<MaintenanceStatus>)

        /**
         * Sets new subscription and data sharing data.
         */
        fun setSubscriptionAndDataSharing(subscriptionAndDataSharing: Flow<SubscriptionAndDataSharing?>)
    }

    /**
     * The empty companion gives factory extension functions a receiver, so an implementation can
     * be obtained through this interface.
     */
    companion object
}
