/*
 * Builds a Koin module whose view scope for NonConnectedVerifyView supplies its screen names,
 * navigation, analytics, view data mapper and orchestrator. The orchestrator is also bound to
 * AppointmentSummaryViewOrchestrator, so it can be resolved under that type. Each get() call is
 * resolved from the Koin graph when its definition is created.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import androidx.fragment.app.Fragment
import com.galrebex.parch.AppointmentSummaryViewOrchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun nonConnectedVerifyViewModule() = module {
    viewScope<NonConnectedVerifyView> {
        screenName { "nonConnectedVerify_view" }
        firebaseScreenName { "verify non-con ownership" }
        navigation {
            // Both constructor arguments are resolved from Koin by inferred type, so matching
            // definitions must exist elsewhere in the graph.
            ChargingSummaryOrchestrator(get(), get())
        }
        analytics {
            AnalyticsTest(getScreenName(), tracker = get(), firebaseScreenName = getFirebaseScreenName())
        }
        viewDataMapper { NonConnectedVerifyContract.AppointmentSummaryNavigation() }
        orchestrator {
            // The VIN is read from the arguments of the Fragment resolved in this scope, and
            // requireArguments throws if that fragment has no arguments bundle.
            AppointmentSummaryOrchestratorFactory.AttemptLimitErrorOrchestrator(
                appointmentDetailsPresentable = getPresentable(),
                chargingOrchestrator = get(),
                analytics = get(),
                coroutineScope = getViewCoroutineScope(),
                vin = NonConnectedVerifyView.getVin(get<Fragment>().requireArguments()),
                carImagesUseCase = get(),
                nonConnectedUseCase = get()
            )
        } bind AppointmentSummaryViewOrchestrator::class
    }
}
