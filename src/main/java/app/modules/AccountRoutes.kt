/*
 * Registers the account-area destinations on a FragmentRegistry by calling thirteen imported
 * registration extensions in a fixed order. registerRouteGraph in ScreenModule.kt calls it while
 * it builds the scoped registry.
 */
package app.modules

import app.profile.di.registerAccountSettingsDestination
import com.galrebex.carebyvolvosubscription.ui.navigation.registerDestinations as registerCareSubscriptionDestinations
import com.galrebex.invoices.ui.registerInvoiceHistoryDestination
import com.galrebex.teltavan.ui.navigation.registerTeltaVanScreens
import com.galrebex.salessupport.ui.product.details.registerDestination as registerProductDetailsDestination
import com.galrebex.salessupport.ui.product.registerDestination as registerProductDestination
import com.galrebex.settings.legal.ui.privacysettings.edit.registerDestination as registerEditPrivacySettingsDestination
import app.resources.offer.registerInsuranceDestinations
import app.payment2.registerDestinations as registerPaymentDestinations
import Uo.FragmentRegistry
import servicenavigation.registerServiceDestinations
import settingsv2.registerDetailsDestination
import settingsv2.registerSettingsV2Destination
import app.loading.registerSubscriptionDestinations

/**
 * Several imported functions share the name registerDestination or registerDestinations, and only
 * the import aliases keep them apart. Renaming or dropping an alias changes which package a call
 * resolves to.
 */
fun FragmentRegistry.registerAccountRoutes() {
    registerEditPrivacySettingsDestination()
    registerAccountSettingsDestination()
    registerSubscriptionDestinations()
    registerServiceDestinations()
    registerPaymentDestinations()
    registerInvoiceHistoryDestination()
    registerTeltaVanScreens()
    registerProductDestination()
    registerProductDetailsDestination()
    registerInsuranceDestinations()
    registerCareSubscriptionDestinations()
    registerSettingsV2Destination()
    registerDetailsDestination()
}
