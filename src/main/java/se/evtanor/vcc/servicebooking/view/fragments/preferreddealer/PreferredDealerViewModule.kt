/*
 * Sets up the Koin view scope for PreferredDealerView. It declares the screen name, the adapter
 * and the dialog navigation first, then the scoped navigation, analytics, view-data mapper and
 * EventFactory. Each get() inside a scoped block resolves from this scope, so the navigation and
 * analytics built here are the ones EventFactory receives. EventFactory is also bound under the
 * Orchestrator type, imported here as ViewScopeMarker.
 */
package se.evtanor.vcc.servicebooking.view.fragments.preferreddealer

import com.galrebex.parch.Orchestrator as ViewScopeMarker
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.AndroidScreenHelper
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.adapters.declarePreferredDealerAdapter
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.navigation.ConsentNavigation
import se.evtanor.vcc.servicebooking.view.navigation.DisclaimerNavigation

fun preferredDealerViewModule() = viewScope<PreferredDealerView> {
    // getScreenName() below returns this value, which feeds the consent navigation and the
    // analytics.
    screenName { ScreenNames.PREFERRED_DEALER_FRAGMENT.value }
    // Declared in this scope so that the view's get<PreferredDealerAdapter>() and the
    // dialogNavigation get() below can resolve.
    scopeDsl.declarePreferredDealerAdapter()
    scopeDsl.declareDialogNavigation()

    // Consent and disclaimer navigation are built in place from AndroidScreenHelper rather than
    // resolved from the scope. Only consent navigation also gets the screen name.
    scopeDsl.scoped {
        PreferredDealerNavigation(
            backNavigation = get(),
            screenHelper = get(),
            presenter = get(),
            dialogNavigation = get(),
            consentNavigation = ConsentNavigation.create(get<AndroidScreenHelper>(), getScreenName()),
            disclaimerNavigation = DisclaimerNavigation.create(get<AndroidScreenHelper>()),
            feature = get(),
        )
    }

    scopeDsl.scoped { PreferredDealerAnalytics(getScreenName(), get(), get()) }

    viewDataMapper { PreferredDealerContract.createViewDataMapper(get(), get()) }

    // Gets its coroutine scope from getViewCoroutineScope, so its work is tied to the view scope.
    // The extra bind lets any lookup by Orchestrator type get this same instance.
    scopeDsl.scoped {
        EventFactory.create(
            dependencies = getPresentable(),
            navigation = get(),
            analytics = get(),
            coroutineScope = getViewCoroutineScope(),
            retrieveBookingUseCase = get(),
            selectedDealerUseCase = get(),
            fetchPrimaryServicesUseCase = get(),
            preferredDealerUseCase = get(),
            servicesUseCase = get(),
            primaryServicesNotSelectedUseCase = get(),
            onSelectionUseCase = get(),
            fetchLastSelectedServicesUseCase = get(),
            onJobLaunchedUseCase = get(),
            bookingRepository = get(),
            resetServicesUseCase = get(),
            onBackUseCase = get(),
            onLoadedUseCase = get(),
            fetchDealerListUseCase = get(),
            fetchUseCase = get(),
            fetchDeliveryLocationUseCase = get(),
            fetchsericeselectUseCase = get(),
            feature = get(),
            userRepository = get(),
        )
    } bind ViewScopeMarker::class
}
