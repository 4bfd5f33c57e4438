/*
 * Registers the charge feature's dependencies in a parch scope keyed to AddressSelectionView. The
 * scope holds a navigator, an analytics screen, a view data mapper, three status mappers and the
 * overview orchestrator. Most constructor arguments are resolved with get() inside each factory
 * lambda, so each object receives whatever the scope supplies for that type. The orchestrator ties
 * these pieces together by taking the navigator, analytics and use cases as its inputs.
 */
package com.galrebex.composablecomponents.syrarex.charge

import charge.statusmapping.ChargeStatusTextMapper
import charge.statusmapping.ChargeStatusToUiMapper
import charge.statusmapping.createUiModelMapper
import charge.statusmapping.createChargeStatusMapper
import charging.statusmapper.ChargeTimeMapper
import charging.statusmapper.create
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import logging.Logger
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun createChargeModule() = parchScope<AddressSelectionView> {
    // Navigation for the charge feature
    navigation<ChargeNavigator> {
        ChargeNavigator(
            backNavigation = get(),
            navigation = get(),
        )
    }
    // Analytics for the charge feature
    analytics<ChargeScreen> {
        ChargeScreen(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
    // The lambda receives a coroutine scope from viewDataMapper and passes it on to the mapper,
    // together with the resolved ChargeStatusTextMapper.
    viewDataMapper<ChargeStatusOverviewContract.ChargeStatusViewData> { coroutineScope ->
        ChargeStatusOverviewContract.createViewDataMapper(get(), coroutineScope)
    }
    scoped<ChargeStatusTextMapper> {
        ChargeStatusTextMapper.createUiModelMapper(get())
    }
    scoped<ChargeStatusToUiMapper> {
        ChargeStatusToUiMapper.createChargeStatusMapper(get())
    }
    // The logger is fixed to the default Logger rather than resolved with get().
    scoped<ChargeTimeMapper> { ChargeTimeMapper.create(timeFormatProvider = get(), logger = Logger) }
    orchestrator<ChargeStatusOverviewOrchestrator> {
        ChargeStatusOverviewOrchestrator.create(
            vin = get<AddressSelectionView>().vin,
            presentable = get(),
            navigation = get(),
            analytics = get(),
            getCarInformationUseCase = getCarInformationWithLegacySupportUseCase(),
            getChargeStatusUseCase = get(),
            isOfflineUseCase = get(),
            viewCoroutineScope = get(),
        )
    }
}
