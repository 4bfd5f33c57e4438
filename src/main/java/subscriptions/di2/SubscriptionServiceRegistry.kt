/*
 * Groups the subscriptions feature's Koin modules into five private lists and joins them into the
 * single public allServices list. Entries written with parentheses come from calling
 * module-building functions, and those calls run once, when the object is first accessed and its
 * properties are initialised. The other entries are module values referenced directly. The lists
 * are joined with plus, which builds a new list and keeps duplicates, so a module placed in two
 * lists would appear twice in allServices.
 */
package subscriptions.di2

import com.galrebex.subscriptions.ui.activeservices.activeServicesFragmentModule
import com.galrebex.subscriptions.ui.activeservices.activeServicesModule
import com.galrebex.subscriptions.ui.connectedservices.appRoot
import com.galrebex.subscriptions.ui.connectedservices.connectedServicesModule
import com.galrebex.subscriptions.ui.connectedservices.connectedServicesViewModule
import com.galrebex.subscriptions.ui.caltaren.details.createCaltaRenDetailsModule
import com.galrebex.subscriptions.ui.caltaren.details.createViewScopeModule
import com.galrebex.subscriptions.ui.caltaren.offer.createCaltaRenOfferModule
import com.galrebex.subscriptions.ui.productdetail.productDetailFragmentModule
import com.galrebex.subscriptions.ui.productdetail.productDetailModule
import com.galrebex.subscriptions.ui.serviceplan.contract.contractModule
import com.galrebex.subscriptions.ui.serviceplan.contract.fragmentModule
import com.galrebex.subscriptions.ui.serviceplan.offer.servicePlanOfferFragmentModule
import com.galrebex.subscriptions.ui.serviceplan.offer.servicePlanOfferModule
import com.galrebex.subscriptions.ui.shop.defineModule
import com.galrebex.subscriptions.ui.shop.shopModule
import com.galrebex.subscriptions.ui.smartcomponents.shop.shopComponentModule
import com.galrebex.subscriptions.ui.smartcomponents.subscriptions.subscriptionsModule

/**
 * [SubscriptionServiceRegistry] collects the Koin modules of the
 * subscriptions feature into a single list.
 */
object SubscriptionServiceRegistry {

    /**
     * Holds this package's serviceModule, which registers the offer text helpers and PriceMapper.
     */
    private val localeServices = listOf(
        serviceModule
    )

    private val shopServices = listOf(
        subscriptionsModule(),
        shopComponentModule()
    )

    /**
     * Pairs the connected-services module with localeModule, which supplies the default Locale.
     */
    private val activeServices = listOf(
        connectedServicesModule,
        localeModule
    )

    /**
     * Every entry here is a function call, evaluated once during object initialisation.
     */
    private val connectedServices = listOf(
        appRoot(),
        servicePlanOfferModule(),
        contractModule(),
        createCaltaRenOfferModule(),
        createCaltaRenDetailsModule(),
        activeServicesModule(),
        shopModule(),
        productDetailModule()
    )

    private val contractServices = listOf(
        connectedServicesViewModule,
        servicePlanOfferFragmentModule(),
        fragmentModule(),
        createViewScopeModule(),
        activeServicesFragmentModule(),
        defineModule(),
        productDetailFragmentModule()
    )

    /**
     * All Koin modules of localeServices, activeServices, shopServices,
     * contractServices and connectedServices, in that order.
     */
    val allServices = localeServices + activeServices + shopServices + contractServices + connectedServices
}
