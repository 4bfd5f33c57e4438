/*
 * Groups the main order tracking module, the retailer domain module and the subscription request
 * module into one list.
 */
package app.ordertracking.modules

import app.ordertracking.di.requestCbvSubscriptionModule
import com.galrebex.ordertracking.retailer.retailerDomainModule
import com.galrebex.ordertracking.ordertracking.orderTrackingModule as orderTrackingMainModule

object OrderTrackingSecondaryModules {
    val modules = listOf(
        orderTrackingMainModule,
        retailerDomainModule,
        requestCbvSubscriptionModule,
    )
}
