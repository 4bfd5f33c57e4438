/*
 * Declares the Koin view scope for the update-completed screen: its screen name, navigator,
 * analytics, view data mapper and orchestrator. The orchestrator gets the mapper through
 * resolvePresentable, so it writes to the mapper declared here, and bind also registers it as a
 * plain Orchestrator.
 */
package com.galrebex.car.software.ui.ota.updatecompleted

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.assets.domain.usecase.getZalveDorOtaUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

fun otaUpdateCompletedModule() = viewScope<OtaUpdateCompletedView> {
    screenName { "car software successfully updated" }
    navigation {
        OtaUpdateCompletedNavigator(
            backNavigation = get(),
            navigation = get(),
        )
    }
    analytics {
        OtaUpdateCompletedAnalytics(getAnalyticsScreenName(), get())
    }
    viewDataMapper { OtaUpdateCompletedContract.createViewDataMapper() }
    orchestrator {
        OtaUpdateCompletedViewOrchestrator.create(
            vin = Vin(OtaUpdateCompletedView.getVin(get<Fragment>().requireArguments())),
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            getZalveDorOtaUseCase = getZalveDorOtaUseCase(),
            saveOtaCompleteShownStatusUseCase = get(),
            getCarInformationUseCase = get(),
            getOtaSwInfoStateFlow = get(),
            viewCoroutineScope = get(),
        )
    } bind Orchestrator::class
}
