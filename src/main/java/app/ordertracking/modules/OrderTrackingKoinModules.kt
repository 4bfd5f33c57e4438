package app.ordertracking.modules

import app.ordertracking.di.orderTrackingModule as cbvSubscriptionOrderTrackingModule
import app.retailer.di.getRetailerModule
import com.galrebex.ordertracking.ordertracking.orderTrackingDataModule
import ordertracking.di.orderTrackingModule
import ordertracking.di.orderTrackingNetworkModule

/**
 * Groups the data, retailer, subscription, domain and network modules so they load together as one
 * list.
 */
object OrderTrackingKoinModules {
    val modules = listOf(
        orderTrackingDataModule,
        getRetailerModule(),
        cbvSubscriptionOrderTrackingModule,
        orderTrackingModule,
        orderTrackingNetworkModule,
    )
}
