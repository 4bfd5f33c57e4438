/*
 * Companion factory that builds the presenter as an ActiveServicesViewOrchestratorImpl, hiding the
 * concrete class behind the ActiveServicesPresenter type.
 */
package com.galrebex.subscriptions.ui.activeservices

import com.galrebex.insurance.domain.usecase.LoadPoliciesUseCase
import com.galrebex.subscriptions.domain.usecase.FetchSubscriptionsUseCase
import kotlinx.coroutines.CoroutineScope

internal fun ActiveServicesPresenter.Companion.create(
    presentable: ActiveServicesContract.ActiveServicesActions,
    navigation: ActiveServicesBackNavigation,
    analytics: ActiveServicesAnalytics,
    coroutineScope: CoroutineScope,
    vin: String,
    fetchSubscriptionsUseCase: FetchSubscriptionsUseCase,
    loadInsurancePoliciesUseCase: LoadPoliciesUseCase,
    localeLanguage: String
): ActiveServicesPresenter {
    // Arguments are positional, and the implementation takes localeLanguage before the two use
    // cases, unlike this function's own order.
    return ActiveServicesViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        coroutineScope,
        vin,
        localeLanguage,
        fetchSubscriptionsUseCase,
        loadInsurancePoliciesUseCase
    )
}
