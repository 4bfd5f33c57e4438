package com.galrebex.subscriptions.ui.shop

import com.galrebex.subscriptions.domain.usecase.LoadProductsUseCase
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Six parameters pass straight through to the implementation's constructor, with navigation and
 * analytics taking that constructor's names.
 */
@Suppress("LongParameterList")
fun ShopViewOrchestrator.Companion.createShopViewOrchestrator(
    presentable: ShopContract.ShopPresentable,
    navigation: BackNavigator,
    analytics: ShopAnalytics,
    coroutineScope: CoroutineScope,
    loadProductsUseCase: LoadProductsUseCase,
    locale: Locale,
): ShopViewOrchestrator = ShopViewOrchestratorImpl(
    presentable = presentable,
    navigationController = navigation,
    productAnalytics = analytics,
    coroutineScope = coroutineScope,
    loadProductsUseCase = loadProductsUseCase,
    locale = locale,
)
