/*
 * Builds a Koin module whose scope for PrivorioChargeAmpLimitView registers screen names, a
 * navigation bridge, analytics, a view data mapper and an orchestrator. The orchestrator takes its
 * ids and amp limits from the fragment's arguments and other parts through get().
 */
package com.galrebex.privorio.ui.settings.charge.amplimit

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getDependencies
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getParentScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.privorio.domain.usecase.privorioRepositoryUseCases
import org.koin.dsl.bind
import org.koin.dsl.module

fun privorioChargeAmpLimitViewModule() = module {

    viewScope<PrivorioChargeAmpLimitView> {
        screenName { "privorio_charge_amp_limit_view" }
        firebaseScreenName { "privorio charge amp limit view" }

        navigation { PrivorioChargeAmpLimitRepositoryBridge(get(), get()) }

        // The analytics receives the two screen names declared above, read back through
        // getScreenName() and getFirebaseScreenName().
        analytics { PrivorioChargeAmpLimitAnalytics(getScreenName(), get(), getFirebaseScreenName()) }

        viewDataMapper { scope ->
            PrivorioChargeAmpLimitContract.createViewDataMapper(scope)
        }

        // requireArguments() throws IllegalStateException if the fragment was created without
        // arguments, so the view must be opened with its privorio id and amp limits set. The bind
        // call also makes this orchestrator resolvable as a BackPressHandler, so it handles back
        // presses.
        orchestrator {
            // The arguments are read from the fragment hosting this view scope.
            PrivorioChargeAmpLimitOrchestrator.create(
                dependencies = getDependencies(),
                repositoryBridge = get(),
                analytics = get(),
                privorioId = PrivorioChargeAmpLimitView.getPrivorioId(get<Fragment>().requireArguments()),
                maxAmp = PrivorioChargeAmpLimitView.getMaxAmpLimit(get<Fragment>().requireArguments()),
                currentAmp = PrivorioChargeAmpLimitView.getCurrentAmpLimit(get<Fragment>().requireArguments()),
                useCases = privorioRepositoryUseCases(),
                parentScope = getParentScope()
            )
        }.bind(
            BackPressHandler::class
        )
    }
}
