/*
 * Declares a Koin module whose definitions live in the scope of TransportOptionsDialogView, so
 * each scoped object is built once per scope and shared within it. Navigation and time-slot
 * declarations are added before the screen names, mappers and orchestrators that resolve
 * dependencies with get().
 */
package se.evtanor.vcc.servicebooking.view.fragments.transportoptionsdialog

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.dealer.getDealerProvider
import se.evtanor.vcc.servicebooking.usecase.time.module.declareTimeSlotQueryModule
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

fun transportOptionsDialogViewModule(): Module = viewScope<TransportOptionsDialogView> {
    scopeDsl.declareDialogNavigation()
    scopeDsl.declareFragmentNavigation()
    scopeDsl.declareTimeSlotQueryModule()

    // The same screen name is used for both declarations, and AnalyticsTest below reads it back
    // through getScreenName().
    declareScreenName { ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value }
    declareFirebaseScreenName { ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value }

    scopeDsl.scoped { ChargingSummaryOrchestrator(get(), get()) }
    scopeDsl.scoped { AnalyticsTest(getScreenName(), get(), getDealerProvider()) }

    declareViewDataMapper { AppointmentSummaryNavigation.create() }

    // The bind lets a lookup by BackPressHandler return this same scoped orchestrator instead of a
    // second instance.
    scopeDsl.scoped {
        // Each get() is resolved by its parameter's type in create, so a type with no definition
        // fails only when the orchestrator is first requested.
        TransportOptionsOrchestrator.create(
            getViewDataMapper(),
            get(),
            get(),
            getCoroutineScope(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    } bind BackPressHandler::class
}
