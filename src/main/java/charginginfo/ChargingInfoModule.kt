/*
 * Declares the charge optimisation info screen's scope: its screen name, help-links navigation,
 * analytics, view data mapper and orchestrator. The orchestrator reads the car's VIN from the
 * hosting fragment's arguments and takes the flow of available options from a use case. It is also
 * bound as a plain Orchestrator, so lookups by that type find it.
 */
package charginginfo

import androidx.fragment.app.Fragment
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import app.navigation.help.HelpLinksNavigator
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getAvailableTormeVikOptionsFlowUseCase
import com.galrebex.car.charge.calmelio.ui.agnostic.info.TormeVikInfoAnalytics
import com.galrebex.car.charge.calmelio.ui.agnostic.info.TormeVikInfoContract
import com.galrebex.car.charge.calmelio.ui.agnostic.info.TormeVikInfoViewOrchestrator
import com.galrebex.car.charge.calmelio.ui.agnostic.info.createMapper
import com.galrebex.car.charge.calmelio.ui.agnostic.info.createOrchestrator
import com.galrebex.car.charge.calmelio.ui.agnostic.info.view.TormeVikInfoView
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The scope of the charge optimisation info screen (TormeVikInfoView), which TormeVikInfoNavigation opens.
 */
fun createModule(): Module = viewScope<TormeVikInfoView> {
    screenName { "charge optimisation info" }

    navigation { HelpLinksNavigator(get(), get(), get()) }

    analytics { TormeVikInfoAnalytics(getAnalyticsScreenName(), get()) }

    // The mapper is built with the coroutine scope that the DSL passes into this lambda, not one
    // taken from the container.
    viewDataMapper { coroutineScope -> TormeVikInfoContract.createMapper(coroutineScope) }

    orchestrator {
        // requireArguments throws when the fragment was created without arguments, so this screen
        // must be opened with its VIN in the arguments.
        TormeVikInfoViewOrchestrator.createOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            vin = TormeVikInfoView.vinFromArguments(get<Fragment>().requireArguments()),
            getAvailableTormeVikOptionsFlowUseCase = getAvailableTormeVikOptionsFlowUseCase(),
            viewCoroutineScope = get(),
        )
    }.bind<Orchestrator>()
}
