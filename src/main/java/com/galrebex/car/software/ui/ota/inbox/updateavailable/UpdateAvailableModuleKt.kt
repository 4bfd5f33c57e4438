/*
 * Koin module that wires the update-available screen's view scope, registering its navigation,
 * analytics, view data mapper and orchestrator. The orchestrator takes the vehicle's vin from the
 * fragment's arguments and fills its other dependencies from the scope through get(). It is also
 * bound to Orchestrator, so the scope can resolve it by that general type.
 */
package com.galrebex.car.software.ui.ota.inbox.updateavailable

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun createModule(): Module = module {
    viewScope<OtaUpdateAvailableView> {
        screenName { "" }

        navigation {
            UpdateAvailableNavigation(get(), get())
        }
        analytics {
            UpdateAvailableScreen(getAnalyticsScreenName(), get())
        }
        viewDataMapper {
            UpdateAvailableContract.createUpdateAvailableViewModel()
        }
        orchestrator {
            // The vin comes from requireArguments(), which throws IllegalStateException if the
            // fragment was created without an arguments bundle.
            UpdateAvailableOrchestrator.createOrchestrator(
                vin = OtaUpdateAvailableView.getVin(get<Fragment>().requireArguments()),
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                getCarInformationFlowUseCase = get(),
                viewCoroutineScope = get()
            )
        } bind Orchestrator::class
    }
}
