/*
 * Registers the insurance details screen's dependencies for its destination: the screen name,
 * navigator, analytics, view data mapper, presenter and two scoped mappers. The view data mapper
 * is built from a coroutine scope that the builder hands in. The presenter asks for the updates
 * side of the contract, along with three use cases and the destination's display order id.
 */
package com.galrebex.insurance.ui.newcarsales.insurancedetails

import com.galrebex.insurance.domain.usecase.ObserveOrderUseCase
import com.galrebex.insurance.domain.usecase.SubmitMileageUseCase
import com.galrebex.navigation.destinations.insurance.InsuranceDetailsDestination
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.insurance.coverage.CoverageStateMapper
import app.insurance.coverage.createCoverageStateMapper
import app.insurance.coverage2.CoverageMapper
import app.insurance.coverage2.coverageMapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.insurance.errors.ErrorMapper
import kotlinx.coroutines.CoroutineScope

fun insuranceDetailsModule() = parchScope<InsuranceDetailsDestination> {
    screenName { "insurance details" }

    navigation { InsuranceDetailsNavigator(get(), get(), get()) }

    // The three get() calls resolve the base tracker, the ecommerce tracker and the offer use case
    // by constructor type.
    analytics { InsuranceDetailsAnalytics(getAnalyticsScreenName(), get(), get(), get()) }

    viewDataMapper<InsuranceDetailsContract.ViewDataMapper> { coroutineScope ->
        InsuranceDetailsContract.createInsuranceDetailsViewDataMapper(
            get<CoverageStateMapper>(),
            coroutineScope,
        )
    }

    orchestrator {
        // The destination is resolved first, so that only its displayOrderId is passed on.
        val destination = get<InsuranceDetailsDestination>()
        InsuranceDetailsPresenter.create(
            get<InsuranceDetailsContract.InsuranceDetailsUpdates>(),
            get<InsuranceDetailsNavigator>(),
            get<InsuranceDetailsAnalytics>(),
            get<CoroutineScope>(),
            get<SubmitMileageUseCase>(),
            get<ObserveOrderUseCase>(),
            get<GetCurrentUserUseCase>(),
            destination.displayOrderId,
        )
    }

    // Needs the CoverageMapper registered below and an ErrorMapper. The view data mapper above
    // takes this mapper as input.
    scoped { CoverageStateMapper.createCoverageStateMapper(get<CoverageMapper>(), get<ErrorMapper>()) }

    scoped { CoverageMapper.coverageMapper() }
}
