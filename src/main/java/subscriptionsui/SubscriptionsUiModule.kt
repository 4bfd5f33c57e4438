package subscriptionsui

import com.galrebex.subscriptions.ui.addon.addonUiModule
import com.galrebex.subscriptions.ui.cam360.detail.cam360SubscriptionModule
import com.galrebex.subscriptions.ui.cam360.offer.cam360OfferModule
import com.galrebex.subscriptions.ui.connectedservices.connectedServicesModule
import com.galrebex.subscriptions.ui.list.subscriptionListModule
import com.galrebex.subscriptions.ui.pilotassist.pilotAssistOfferModule
import com.galrebex.subscriptions.ui.serviceplan.detail.servicePlanDetailModule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Subscriptions screens: the list, add-ons, camera and pilot assist offers, service plan details
 * and the connected services reminder banner.
 */
fun subscriptionsUiModule(): Module = module {
    includes(
        subscriptionListModule(),
        addonUiModule,
        cam360SubscriptionModule(),
        cam360OfferModule(),
        pilotAssistOfferModule(),
        servicePlanDetailModule(),
        connectedServicesModule,
    )
}
