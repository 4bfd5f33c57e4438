/*
 * Builds a Koin module that declares, in a view scope keyed to PrivorioChargeAmpLimitView, the
 * screen name, navigation, analytics, view data mapper and orchestrator for the amp limit screen.
 * The orchestrator block resolves the navigation and analytics declared here through get(), and
 * reads the privorio id and both amp limits from the fragment's arguments.
 */
package com.galrebex.privorio.ui.settings.charge.amplimit

import androidx.fragment.app.Fragment
import com.galrebex.privorio.domain.usecase.setChargingAmpLimitUseCase
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.module

/**
 * Koin module scoped to the amp limit fragment.
 */
fun privorioChargeAmpLimitModule() = module {
    viewScope<PrivorioChargeAmpLimitView> {
        screenName { "amp limit" }
        // The orchestrator's navigation parameter is typed AmpLimitNavigation and filled by get(),
        // so it relies on this declaration.
        navigation { AmpLimitNavigation(get()) }
        analytics {
            // Combines the analytics screen name with the base analytics resolved from Koin.
            PrivorioChargeAmpLimitAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }
        // The coroutine scope handed to this lambda goes straight into the contract's DEFAULT
        // mapper.
        viewDataMapper { coroutineScope ->
            PrivorioChargeAmpLimitContract.DEFAULT(coroutineScope)
        }
        // The use case factory is invoked here, so the orchestrator receives a suspend (String,
        // Int) -> Result<Privorio> function.
        orchestrator {
            // requireArguments() throws IllegalStateException when the fragment has no arguments,
            // so it must carry the privorio id and both amp limits before the orchestrator is
            // resolved.
            AmpLimitView.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                privorioId = PrivorioChargeAmpLimitView.getPrivorioId(get<Fragment>().requireArguments()),
                maxAmpLimit = PrivorioChargeAmpLimitView.getMaxAmpLimit(get<Fragment>().requireArguments()),
                currentAmpLimit = PrivorioChargeAmpLimitView.getCurrentAmpLimit(get<Fragment>().requireArguments()),
                setChargingAmpLimitUseCase = setChargingAmpLimitUseCase(),
                viewCoroutineScope = get(),
            )
        }
    }
}
