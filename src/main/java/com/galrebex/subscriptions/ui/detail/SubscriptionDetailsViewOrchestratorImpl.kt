/*
 * Drives the subscription detail screen by fetching one subscription by id, vin and language. On
 * start, the subscription goes to the presenter and then to analytics; on a button click, it is
 * fetched again and its link is opened. Both paths share getSubscription, which reports failures
 * to the presenter instead of calling back. The presenter's setLoading is handed to the base
 * orchestrator for loading updates.
 */
package com.galrebex.subscriptions.ui.detail

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.entity.AttSubscription
import com.galrebex.subscriptions.domain.entity.SxmSubscription
import com.galrebex.subscriptions.domain.usecase.GetBestOffersUseCase
import kotlinx.coroutines.CoroutineScope
import merchandise.MenuItem2

internal class SubscriptionDetailsViewOrchestratorImpl(

    private val presentable: SubscriptionDetailsContract.Actions,
    private val navigation: SubscriptionDetailNavigator,
    private val analytics: SubscriptionDetailsAnalytics,
    private val getSubscriptionByIdUseCase: GetBestOffersUseCase,
    private val subscriptionId: String,
    private val vin: String,
    private val localeLanguage: String,
    viewCoroutineScope: CoroutineScope
) :
    BaseViewOrchestrator(
        navigation,
        viewCoroutineScope,
        presentable::setLoading
    ),
    SubscriptionDetailsViewOrchestrator {


    /**
     * Fetches the subscription again on every click instead of reusing the one loaded at start.
     * Types without a link do nothing.
     */
    override fun onButtonClick() {
        launchInViewScope {
            getSubscription { subscription ->
                when (subscription) {
                    is AttSubscription -> navigation.openUrl(subscription.url)
                    is SxmSubscription -> navigation.openUrl(subscription.getUrl())
                    else -> {}
                }
            }
        }
    }

    override fun closeScreen() = navigation.close()

    override fun onStart() {
        super.onStart()

        launchUnit {
            getSubscription { subscription ->
                presentable.onSubscriptionSelected(subscription)
                // Analytics runs after the presenter has the subscription; only one subscription
                // id produces a tracked view.
                analytics.trackSubscription(subscription)
            }
        }
    }

    private suspend fun getSubscription(invoke: suspend (MenuItem2) -> Unit) {
        val result =
            getSubscriptionByIdUseCase.invoke(subscriptionId, vin, localeLanguage)

        // A failed call and a successful null result both end in onRefresh and skip the callback,
        // so callers only ever receive a non-null subscription.
        if (result.isFailure) {
            presentable.onRefresh()
        }

        if (result.isSuccess) {
            when (val subscription = result.getOrNull()) {
                null -> presentable.onRefresh()
                else -> invoke.invoke(subscription)
            }
        }
    }
}
