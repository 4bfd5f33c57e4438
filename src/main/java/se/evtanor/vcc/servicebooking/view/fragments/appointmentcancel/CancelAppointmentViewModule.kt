/*
 * Sets up the view scope for the cancel-appointment confirmation bottom sheet, bound to
 * CancelAppointmentView. It registers the screen name, dialog and fragment navigation, a
 * navigation object, analytics, a view-data mapper and the orchestrator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentcancel

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

// View scope module for the cancel appointment confirmation bottom sheet.
fun cancelConfirmBottomSheetViewModule() = viewScope<CancelAppointmentView> {
    screenName { ScreenNames.APPOINTMENT_DETAILS.value }
    scopeDsl.declareDialogNavigation()
    scopeDsl.declareFragmentNavigation()
    navigation {
        CancelAppointmentNavigation(get(), get(), get())
    }
    analytics {
        CancelAppointmentAnalytics(getScreenName(), get())
    }
    viewDataMapper { CancelAppointmentContract.createViewDataMapper() }
    orchestrator {
        // The presentable and view coroutine scope come from dedicated getters. The remaining six
        // arguments are resolved by the parameter types of create, in the order it declares them.
        CancelAppointmentOrchestrator.create(
            getPresentable(),
            get(),
            get(),
            get(),
            get(),
            getViewCoroutineScope(),
            get(),
            get()
        )
    }
}
