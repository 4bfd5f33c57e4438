/*
 * Declares the dependencies of the verification screen for NonConnectedVerifyView's view scope.
 * The orchestrator combines the presentable, navigation, analytics and view coroutine scope with
 * the vehicle's VIN and two use cases.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope

internal fun verifyModule() = viewScope<NonConnectedVerifyView> {
    declareScopedString { "verify non-con ownership" }
    // The three constructor arguments are resolved by type from the container.
    navigation { NonConnectedVerifyNavigation(get(), get(), get()) }
    analytics {
        NonConnectedVerifyAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get()
        )
    }
    declareViewModel { NonConnectedVerifyViewData.createViewModel() }
    orchestrator {
        NonConnectedVerifyOrchestrator.createNonConnectedVerifyViewOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            vin = NonConnectedVerifyView.getVin(get<Fragment>().requireArguments()),
            getCarLeftSideImageUseCase = get(),
            checkNonConnectedVehicleUseCase = get(),
        )
    }
}
