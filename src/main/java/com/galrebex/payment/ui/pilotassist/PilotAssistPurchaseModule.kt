/*
 * Wires the dependencies for the pilot assist purchase screen inside a view scope keyed on
 * PilotAssistPurchaseView. The navigator and analytics objects are declared first, and the
 * orchestrator block later fetches them by their concrete types. Two scoped helpers, a purchase
 * formatter and a shared purchase view data mapper, are available to the untyped get() calls in
 * this scope. The orchestrator receives the vin from the fragment arguments, several use-case
 * references and a purchase flow factory built for that same vin.
 */
package com.galrebex.payment.ui.pilotassist

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.carInformationRef
import com.galrebex.markets.domain.usecase.marketsRef
import com.galrebex.navigation.Navigation
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.payment.ui.purchase.createPurchaseFlow
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ContactVolvoStringProvider
import com.galrebex.presentation.Navigator
import com.galrebex.subscriptions.domain.usecase.loadOffersRef
import com.galrebex.subscriptions.domain.usecase.offersRef
import com.galrebex.utils.dateformatter.DateFormatter
import com.galrebex.utils.dateformatter.mediumDateFormatter
import formatting.PurchaseFormatter
import formatting.create
import mapping.PurchaseViewDataMapper
import mapping.create
import org.koin.dsl.bind

internal fun pilotAssistPurchaseModule() = viewScope<PilotAssistPurchaseView> {
    // This string is read back through getScreenName() in the analytics block, so the screen name
    // and the tracked events share one value.
    screenName { "pilot_assist_purchase" }

    navigation {
        PilotAssistPurchaseNavigator(
            navigator = Navigator.create(screenHelper = get<AndroidScreenHelper>()),
            route = get<Navigation>(),
            hubStringProvider = get<ContactVolvoStringProvider>(),
        )
    }

    analytics {
        PilotAssistPurchaseAnalytics(
            screenName = getScreenName(),
            analyticsTracker = get(),
            analyticsEventsRepository = get(),
            getInvoices = get(),
        )
    }

    // The DateFormatter is looked up with the mediumDateFormatter qualifier, so this formatter
    // gets that specific definition.
    scoped {
        PurchaseFormatter.create(
            get(),
            get<DateFormatter>(mediumDateFormatter),
        )
    }
    scoped {
        // Each argument is resolved from its parameter type in create's signature, so the call
        // order must match that signature.
        PurchaseViewDataMapper.create(
            get(),
            get(),
            get(),
            get(),
        )
    }

    viewDataMapper { scope ->
        PilotAssistPurchaseViewDataMapper.create(
            get(),
            scope,
        )
    }

    orchestrator {
        // The vin is read from the hosting fragment's arguments and shared with the purchase flow.
        val vin = PilotAssistPurchaseView.getVin(get<Fragment>().requireArguments())
        // The navigator and analytics are requested by the exact types declared above. Binding the
        // definition to BackPressHandler makes this same orchestrator resolvable under that type
        // too.
        PilotAssistPurchaseOrchestrator.create(
            presentable(),
            get<PilotAssistPurchaseNavigator>(),
            get<PilotAssistPurchaseAnalytics>(),
            getViewCoroutineScope(),
            vin = vin,
            loadOffers = loadOffersRef(),
            offers = offersRef(),
            loadPaymentMethods = get(),
            addCardDetails = get(),
            markets = marketsRef(),
            loadVatCodes = get(),
            loadPaymentSetupUseCase = get(),
            purchaseFlowFactory = createPurchaseFlow(this, vin, get<Fragment>()),
            carInformationRef = carInformationRef(),
        )
    } bind BackPressHandler::class
}
