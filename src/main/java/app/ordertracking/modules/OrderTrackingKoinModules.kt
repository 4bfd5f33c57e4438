package app.ordertracking.modules

import app.ordertracking.di.CbvSubscriptionKoinModule
import app.retailer.di.getRetailerModule
import com.galrebex.ordertracking.ordertracking.getOrderTrackingDataModule
import ordertracking.di.getOrderTrackingModule
import ordertracking.di.getOrderTrackingNetworkModule

/**
 * Groups the data, retailer, subscription, domain and network modules so they load together as one
 * list.
 */
object OrderTrackingKoinModules {
    val modules = listOf(
        getOrderTrackingDataModule(),
        getRetailerModule(),
        CbvSubscriptionKoinModule.orderTrackingModule,
        getOrderTrackingModule(),
        getOrderTrackingNetworkModule(),
    )
}
