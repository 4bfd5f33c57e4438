/*
 * Builds a VisaPaymentViewOrchestrator by forwarding every argument unchanged to
 * VisaPaymentViewOrchestratorImpl, so callers such as the module's createOrchestrator see only the
 * interface type. Arguments are passed by name, so the order of the parameters here need not match
 * the implementation's constructor.
 */
package com.galrebex.fenritix.ui.paymentmethod.visapayment

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionsCardLinksUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on the companion, so it is called as VisaPaymentViewOrchestrator.create, and its return
 * type keeps the implementation class out of callers' code.
 */
internal fun VisaPaymentViewOrchestrator.Companion.create(
    presentable: VisaPaymentContract.Actions,
    getPaymentOptionsCardLinksUseCase: GetPaymentOptionsCardLinksUseCase,
    navigation: VisaPaymentNavigation,
    analytics: VisaPaymentAnalytics,
    viewCoroutineScope: CoroutineScope,
    getAuthenticationTokenUseCase: SuspendStringSource,
    supportsFenriTixInvoice: HasConfigurationChecker,
    vin: Vin,
    getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
): VisaPaymentViewOrchestrator {
    // The view coroutine scope becomes the implementation's coroutine scope, so coroutines
    // launched in it are cancelled when that scope is.
    return VisaPaymentViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        getPaymentOptionsCardLinksUseCase = getPaymentOptionsCardLinksUseCase,
        getAuthenticationTokenUseCase = getAuthenticationTokenUseCase,
        supportsFenriTixInvoice = supportsFenriTixInvoice,
        vin = vin,
        viewCoroutineScope = viewCoroutineScope,
        getFenriTixUserStateUseCase = getFenriTixUserStateUseCase,
    )
}
