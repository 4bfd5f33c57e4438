/*
 * Registers the dependencies of the service tracking screen: dialog and fragment navigation, a
 * text resource provider, the valet booking tracking use case, a screen name, navigation,
 * analytics, a view data mapper and the orchestrator that uses them. Koin creates each scoped
 * instance on its first request and resolves every get() by type.
 */
package se.evtanor.vcc.servicebooking.view.fragments.servicetracking

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.luxe.TrackValetBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.build
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation
import textresources.TextResourceProvider

// Every definition below lives in the scope tied to ServiceTrackingView.
fun createServiceTrackingModule(): Module = viewScope<ServiceTrackingView> {
    scopeDsl.declareDialogNavigation()
    scopeDsl.declareFragmentNavigation()
    // androidContext() fails unless Koin was started with an Android context.
    scopeDsl.scoped { TextResourceProvider(androidContext(), get()) }
    scopeDsl.scoped { TrackValetBookingUseCase.build(getCoroutineScope(), get(), get(), get(), get()) }
    // The analytics definition below reads this name back through getScreenName().
    declareScreenName { ScreenNames.SERVICE_TRACKING_SCREEN.value }
    scopeDsl.scoped { ServiceTrackingNavigation(get(), get(), get()) }
    scopeDsl.scoped { ServiceTrackingAnalytics(getScreenName(), get()) }
    declareViewDataMapper { ServiceTrackingContract.createViewDataMapper() }
    // The bind makes this same orchestrator instance resolvable as a BackPressHandler as well.
    scopeDsl.scoped {
        // Each of the twelve get() arguments is resolved by type, so each needs a definition
        // visible from this scope.
        ServiceTrackingOrchestrator.create(
            presentable(), get(), get(), getCoroutineScope(), get(), get(), get(),
            get(), get(), get(), get(), get(), get()
        )
    } bind BackPressHandler::class
}
