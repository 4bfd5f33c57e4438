/*
 * Combines the payment feature's Koin modules into one list for the container to load. Each screen
 * module comes from a create function, and each has a matching core module. The price and
 * payment-settings modules defined alongside in this package come last. PaymentModules is built on
 * first access, so the create functions run once, and every later read of allModules returns the
 * same module objects.
 */
package payment.di

import com.galrebex.payment.ui.checkout.checkoutCoreModule
import com.galrebex.payment.ui.checkout.checkoutModule
import com.galrebex.payment.ui.confirmationview.confirmationViewCoreModule
import com.galrebex.payment.ui.confirmationview.createModule as confirmationViewModule
import com.galrebex.payment.ui.connectedservices.connectedServicesCoreModule
import com.galrebex.payment.ui.connectedservices.connectedServicesModule
import com.galrebex.payment.ui.caltaren.caltaRenCoreModule
import com.galrebex.payment.ui.caltaren.caltaRenModule
import com.galrebex.payment.ui.paymentprofile.paymentProfileCoreModule
import com.galrebex.payment.ui.paymentprofile.createModule as paymentProfileModule
import com.galrebex.payment.ui.serviceplan.servicePlanCoreModule
import com.galrebex.payment.ui.serviceplan.servicePlanModule

object PaymentModules {
    /**
     * Shared core definitions, one for each screen module listed in allModules, six in all.
     */
    private val coreModules = listOf(
        paymentProfileCoreModule,
        confirmationViewCoreModule,
        servicePlanCoreModule,
        connectedServicesCoreModule,
        caltaRenCoreModule,
        checkoutCoreModule,
    )

    /**
     * These two modules are defined in PriceModule.kt and PaymentSettingsModule.kt. Reading them
     * here forces those top-level values to be built.
     */
    private val priceModules = listOf(
        priceModule,
        paymentSettingsModule,
    )

    /**
     * The resulting order is the six screen modules, then the core modules, then the price and
     * settings modules.
     */
    val allModules = listOf(
        paymentProfileModule(),
        confirmationViewModule(),
        connectedServicesModule(),
        servicePlanModule(),
        caltaRenModule(),
        checkoutModule(),
    ) + coreModules + priceModules
}
