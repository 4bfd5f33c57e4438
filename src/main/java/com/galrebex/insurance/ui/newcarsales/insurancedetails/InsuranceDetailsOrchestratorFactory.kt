/*
 * Builds an InsuranceDetailsPresenter by passing the view updates, navigator, analytics, coroutine
 * scope, use cases and display order ID into an InsuranceDetailsViewOrchestratorImpl.
 */
package com.galrebex.insurance.ui.newcarsales.insurancedetails

import com.galrebex.insurance.domain.usecase.ObserveOrderUseCase
import com.galrebex.insurance.domain.usecase.SubmitMileageUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope

fun InsuranceDetailsPresenter.Companion.create(
    presentable: InsuranceDetailsContract.InsuranceDetailsUpdates,
    navigation: InsuranceDetailsNavigator,
    analytics: InsuranceDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    loadQuoteUseCase: SubmitMileageUseCase,
    getQuoteUseCase: ObserveOrderUseCase,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    displayOrderId: String,
): InsuranceDetailsPresenter {
    // Arguments are passed by position in the constructor's order, not this function's order, so
    // the scope comes first and analytics comes before presentable.
    return InsuranceDetailsViewOrchestratorImpl(
        viewCoroutineScope,
        analytics,
        presentable,
        navigation,
        loadQuoteUseCase,
        getQuoteUseCase,
        getAuthorizedUserUseCase,
        displayOrderId,
    )
}
