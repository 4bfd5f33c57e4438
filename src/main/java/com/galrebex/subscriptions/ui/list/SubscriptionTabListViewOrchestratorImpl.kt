/*
 * Drives the subscription list screen: construction pushes the selected tab and header to the
 * presentable, and each onStart records a screen view and starts two separate loads. The
 * subscription tab waits for subscriptions and insurance policies fetched in parallel, while the
 * shop tab loads products. Each tab sets its own loading flag around its work and clears it when
 * that work ends.
 */
package com.galrebex.subscriptions.ui.list

import com.galrebex.insurance.domain.usecase.LoadPoliciesUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.FetchSubscriptionsUseCase
import com.galrebex.subscriptions.domain.usecase.LoadProductsUseCase
import com.galrebex.subscriptions.domain.usecase.SubscriptionHeaderUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.Locale

class SubscriptionTabListViewOrchestratorImpl(
    private val vin: String,
    private val selectedTab: SubscriptionTab,
    private val presentable: SubscriptionTabContract.Presentable,
    navigation: SubscriptionTabNavigator,
    private val analytics: SubscriptionTabAnalytics,
    coroutineScope: CoroutineScope,
    private val fetchSubscriptionsUseCase: FetchSubscriptionsUseCase,
    private val subscriptionHeaderUseCase: SubscriptionHeaderUseCase,
    private val loadProductsUseCase: LoadProductsUseCase,
    private val loadInsurancePoliciesUseCase: LoadPoliciesUseCase
) : BaseViewOrchestrator(
    navigation,
    coroutineScope
), SubscriptionTabListViewOrchestrator {

    init {
        bindInitialState()
    }

    private fun fetchData() {
        whileLoadingSubscriptionTab {
            // Both requests start at once, so the wait is only as long as the slower one.
            val deferredResults = listOf(
                async { fetchSubscriptionsUseCase(vin, Locale.getDefault().toLanguageTag()) },
                async { loadInsurancePoliciesUseCase() }
            )
            // Results come back in list order; an exception thrown inside either request
            // propagates, and the finally still clears the loading flag.
            val errors = deferredResults.awaitAll()
            // The error is shown only when every request failed
            if (errors.all { it.isFailure }) {
                presentable.showSubscriptionsError()
            }
        }

        // Runs apart from the subscription load, with its own loading flag and error.
        whileLoadingShopTab {
            val result = loadProductsUseCase(Locale.getDefault().toLanguageTag())
            // Only whether the call failed matters here; no product data is passed to the
            // presentable.
            result.exceptionOrNull()?.let {
                presentable.showShopError()
            }
        }
    }

    private fun whileLoadingShopTab(block: suspend CoroutineScope.() -> Unit) {
        launchUnit {
            presentable.setShopLoading(true)
            try {
                block()
            } finally {
                presentable.setShopLoading(false)
            }
        }
    }

    private fun whileLoadingSubscriptionTab(block: suspend CoroutineScope.() -> Unit) {
        launchUnit {
            presentable.setSubscriptionLoading(true)
            try {
                block()
            } finally {
                presentable.setSubscriptionLoading(false)
            }
        }
    }

    /**
     * Runs from init, so the tab and header are set before onStart starts any loading.
     */
    private fun bindInitialState() {
        presentable.setSelectedTab(selectedTab)
        presentable.setHeader(subscriptionHeaderUseCase.invoke())
    }

    override fun onStart() {
        super.onStart()

        analytics.trackScreenView()
        // Runs on every onStart, so coming back to the screen reloads both tabs.
        fetchData()
    }
}
