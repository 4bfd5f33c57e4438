/*
 * Splits the banner presenter into a read side, which exposes the banners to show as a StateFlow,
 * and a write side, which takes flows of maintenance status, subscription and data-sharing state,
 * and dismissed ids; CarMaintenanceBannerPresenter joins both, so one object can be bound under
 * either type.
 */
package com.galrebex.car.maintenance.ui.banner

import app.maintenance.model.MaintenanceStatus
import datasharing.state.SubscriptionAndDataSharing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface CarMaintenanceBannerContract {

    companion object

    interface BannerDataSource {
        val bannersData: StateFlow<List<CarMaintenanceBannerData>>
    }

    interface BannerStatusSink {
        fun setMaintenanceStatus(maintenanceStatus: Flow<MaintenanceStatus?>)

        fun setSubscriptionAndDataSharing(subscriptionAndDataSharing: Flow<SubscriptionAndDataSharing?>)

        fun setDismissedStatusWidgetIds(dismissedStatusWidgetIds: Flow<List<String>>)
    }

    interface CarMaintenanceBannerPresenter : BannerDataSource, BannerStatusSink
}
