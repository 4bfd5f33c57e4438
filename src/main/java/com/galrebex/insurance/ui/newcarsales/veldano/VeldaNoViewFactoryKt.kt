package com.galrebex.insurance.ui.newcarsales.veldano

import com.galrebex.insurance.domain.usecase.ObserveOrderUseCase
import com.galrebex.insurance.domain.usecase.UpdateAddonsUseCase
import com.galrebex.insurance.domain.usecase.UpdateMileageUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Only builds an VeldaNoViewOrchestratorImpl. The parameter names do not match the
 * types: the UpdateMileageUseCase arrives as createNewQuoteUseCase, and the UpdateAddonsUseCase
 * arrives as createInsuranceOrderUseCase.
 */
internal fun VeldaNoView.Companion.createVeldaNoView(
    presentable: VeldaNoViewContract.VeldaNoCallbacks,
    navigation: VeldaNoNavigator,
    analytics: VeldaNoViewAnalytics,
    viewCoroutineScope: CoroutineScope,
    createNewQuoteUseCase: UpdateMileageUseCase,
    getQuoteUseCase: ObserveOrderUseCase,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    createInsuranceOrderUseCase: UpdateAddonsUseCase,
    displayOrderId: String
): VeldaNoView =
    VeldaNoViewOrchestratorImpl(
        viewCoroutineScope = viewCoroutineScope,
        analytics = analytics,
        presentable = presentable,
        navigation = navigation,
        createNewQuoteUseCase = createNewQuoteUseCase,
        getQuoteUseCase = getQuoteUseCase,
        getAuthorizedUserUseCase = getAuthorizedUserUseCase,
        createInsuranceOrderUseCase = createInsuranceOrderUseCase,
        displayOrderId = displayOrderId
    )
