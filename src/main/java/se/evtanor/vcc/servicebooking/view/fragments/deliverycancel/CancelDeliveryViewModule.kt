/*
 * Wires the cancel-delivery confirmation bottom sheet into a Koin view scope for
 * CancelDeliveryView. It sets the screen name, adds dialog and fragment navigation and a scoped
 * PudTrackingResources, then registers navigation, analytics, a view-data mapper and the
 * orchestrator. Each get() is resolved by type from this scope or its parents.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverycancel

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.android.ext.koin.androidContext
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.domain.PudTrackingResources
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

fun cancelDeliveryConfirmBottomSheetViewModule() = viewScope<CancelDeliveryView> {
    // Analytics reads this value back through getScreenName(), so both report the same screen.
    screenName { ScreenNames.DELIVERY_CANCEL_SCREEN.value }
    scope.declareDialogNavigation()
    scope.declareFragmentNavigation()
    // Scoped means one instance per view scope. It is built from the Android context.
    scope.scoped { PudTrackingResources(androidContext()) }

    navigation { CancelDeliveryNavigation(get()) }
    analytics { CancelDeliveryAnalytics(getScreenName(), get()) }
    viewDataMapper { CancelDeliveryContract.createViewDataMapper() }

    orchestrator {
        // The four bare get() calls are matched by type, so each needs a matching declaration
        // reachable from this scope.
        CancelDeliveryOrchestrator.create(
            presentable(),
            get(),
            get(),
            viewCoroutineScope(),
            get(),
            get()
        )
    }
}
