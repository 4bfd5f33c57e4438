/*
 * Registers the CbvSession graph in a Koin module as singletons, each built by its factory object:
 * the VIN source, the order-tracking session, the subscriptions session, and finally CbvSession,
 * which reads the others from the scope.
 */
package se.evtanor.vcc.environment

import com.galrebex.presentation.ordertracking.OrderTracking
import com.galrebex.presentation.ordertracking.OrderTrackingSession
import com.galrebex.cbv.subscriptions.presentation.CbvSubsriptionsSession
import org.koin.core.module.Module
import se.evtanor.vcc.ui.fragments.postlogin.cbv.CbvSession

internal object CbvSessionModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.run {
            single<OrderTracking.VinSource>(definition = VinProviderFactory)

            single<OrderTrackingSession>(definition = OrderTrackingSessionFactory)
            single<CbvSubsriptionsSession>(definition = CbvSubscriptionsSessionFactory)

            single<CbvSession>(definition = CbvSessionFactory)
        }
    }
}
