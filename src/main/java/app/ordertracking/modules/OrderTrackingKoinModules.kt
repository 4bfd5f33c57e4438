/*
 * Collects five dependency modules for order tracking data, retailer data and network setup into
 * one list. The app-level orderTrackingModule is imported under another name so that it does not
 * clash with the ordertracking.di module of the same name.
 */
package app.ordertracking.modules

import app.ordertracking.di.orderTrackingModule as cbvSubscriptionOrderTrackingModule
import com.galrebex.ordertracking.retailer.retailerDataModule
import com.galrebex.ordertracking.ordertracking.orderTrackingDataModule
import ordertracking.di.orderTrackingModule
import ordertracking.di.orderTrackingNetworkModule

object OrderTrackingKoinModules {
    val modules = listOf(
        orderTrackingDataModule,
        retailerDataModule,
        cbvSubscriptionOrderTrackingModule,
        orderTrackingModule,
        orderTrackingNetworkModule,
    )
}
