/*
 * Builds a PaymentMethodItemOrchestratorImpl from its dependencies and returns it as the
 * PaymentMethodItemOrchestrator interface, so callers never depend on the implementation. Because
 * it is an internal extension on the companion, it is called as
 * PaymentMethodItemOrchestrator.createPaymentMethodItemOrchestrator(...) only from within this
 * module.
 */
package com.galrebex.fenritix.account.ui.profile.item.paymentmethod

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.usecase.GetDefaultPaymentOptionUseCase
import com.galrebex.fenritix.domain.usecase.RemovePaymentOptionUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Arguments are passed by name, so vin and viewCoroutineScope can appear in a different order here
 * than in the constructor call without being swapped.
 */
internal fun PaymentMethodItemOrchestrator.Companion.createPaymentMethodItemOrchestrator(
    presentable: PaymentMethodItemContract.PaymentMethodItemActions,
    navigation: PaymentMethodNavigator,
    removePaymentOptionUseCase: RemovePaymentOptionUseCase,
    analytics: PaymentMethodAnalytics,
    getPaymentMethod: GetDefaultPaymentOptionUseCase,
    viewCoroutineScope: CoroutineScope,
    vin: Vin,
): PaymentMethodItemOrchestrator =
    PaymentMethodItemOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        removePaymentOptionUseCase = removePaymentOptionUseCase,
        analytics = analytics,
        getPaymentMethod = getPaymentMethod,
        vin = vin,
        viewCoroutineScope = viewCoroutineScope,
    )
