package com.galrebex.car.software.ui.ota.updatecompleted

import androidx.fragment.app.Fragment
import com.galrebex.car.assets.domain.usecase.getZalveDorOtaUseCase
import com.galrebex.parch.Orchestrator
import messaging.analytics
import messaging.getAnalyticsScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.resolvePresentable
import messaging.screenName
import messaging.viewDataMapper
import messaging.viewScope
import org.koin.dsl.bind

fun otaUpdateCompletedModule() = viewScope<OtaUpdateCompletedFragment> {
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
            vin = OtaUpdateCompletedFragment.vinFrom(get<Fragment>().requireArguments()),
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
