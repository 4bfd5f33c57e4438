/*
 * Declares, inside a scope tied to the view, how to build the screen's navigation, analytics,
 * state holder and orchestrator. The orchestrator is built from the VIN in the fragment's
 * arguments, the presentable side of the state holder and the software-info flow. It is also
 * registered under the generic Orchestrator type.
 */
package com.galrebex.car.software.ui.ota.updatedescription

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun createModule(): Module = module {
    viewScope<OtaUpdateDescriptionView> {

        screenName {
            ""
        }

        navigation { OtaUpdateDescriptionNavigation(get()) }

        analytics { OtaUpdateDescriptionAnalytics(getAnalyticsScreenName(), get()) }

        viewDataMapper {
            OtaUpdateDescriptionContract.create()
        }

        // Registered under Orchestrator as well, so anything that resolves the generic type gets
        // this same definition.
        orchestrator {
            // requireArguments throws when the fragment has no arguments, and getVin throws when
            // they hold no VIN, so the view must be created through createFor.
            OtaUpdateDescriptionOrchestrator.create(
                OtaUpdateDescriptionView.getVin(get<Fragment>().requireArguments()),
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                getOtaSwInfoStateFlow = get(),
                viewCoroutineScope = get(),
            )
        } bind Orchestrator::class
    }
}
