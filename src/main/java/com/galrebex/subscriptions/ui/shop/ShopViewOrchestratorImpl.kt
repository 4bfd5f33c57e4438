/*
 * Shop screen orchestrator: each onStart records a screen view and then loads products for the
 * injected locale, and the presenter shows an error if loading fails.
 */
package com.galrebex.subscriptions.ui.shop

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.LoadProductsUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

internal class ShopViewOrchestratorImpl(
    private val presentable: ShopContract.ShopPresentable,
    private val navigation: BackNavigator,
    private val analytics: ShopAnalytics,
    coroutineScope: CoroutineScope,
    private val loadProductsUseCase: LoadProductsUseCase,
    private val locale: Locale,
) : BaseViewOrchestrator(navigation, coroutineScope, presentable::presentLoading),
    ShopLifecycleObserver {

    override fun onStart() {
        super.onStart()

        analytics.trackScreenView()

        // Runs on every start, so products are fetched again whenever the screen returns to the
        // foreground.
        loadOffers()
    }

    // Loads the products for the current locale and shows an error if that fails.
    fun loadOffers() {
        whileLoading {
            // The locale is passed as a BCP 47 tag; for example, Locale("sv", "SE") gives "sv-SE".
            loadProductsUseCase(locale.toLanguageTag()).onFailure {
                presentable.presentError()
            }
        }
    }
}
