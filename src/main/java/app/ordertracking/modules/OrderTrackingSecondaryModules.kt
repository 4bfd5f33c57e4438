package app.ordertracking.modules

import app.ordertracking.di.requestCbvSubscriptionModule
import app.retailer.di.getUseCaseModule
import com.galrebex.ordertracking.ordertracking.getOrderTrackingMainModule

/**
 * Main, use-case and subscription-request modules, kept as a list separate from
 * OrderTrackingKoinModules.
 */
object OrderTrackingSecondaryModules {
    val modules = listOf(
        getOrderTrackingMainModule(),
        getUseCaseModule(),
        requestCbvSubscriptionModule,
    )
}
