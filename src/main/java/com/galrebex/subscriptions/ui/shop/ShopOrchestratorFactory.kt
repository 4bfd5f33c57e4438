package com.galrebex.subscriptions.ui.shop

import com.galrebex.subscriptions.domain.usecase.LoadProductsUseCase
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Six parameters pass straight through to the implementation's constructor.
 */
@Suppress("LongParameterList")
fun ShopLifecycleObserver.Companion.create(
    presentable: ShopContract.ShopPresentable,
    navigation: BackNavigator,
    analytics: ShopAnalytics,
    coroutineScope: CoroutineScope,
    loadProductsUseCase: LoadProductsUseCase,
    locale: Locale,
): ShopLifecycleObserver = ShopViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    coroutineScope = coroutineScope,
    loadProductsUseCase = loadProductsUseCase,
    locale = locale,
)
