/*
 * Builds the scanner orchestrator by passing each collaborator positionally to
 * AccountLinkingQrCodeScannerViewOrchestratorImpl, so the argument order must match that
 * constructor's parameter order. The presentable is typed only as view actions. The invitation use
 * cases arrive as suspend lambdas, and acceptInvitationUseCase may return null as well as a
 * Result.
 */
package com.galrebex.lantetra.ui.qrscannersheet

import com.galrebex.car.information.domain.entity.Vin
import navigation.deeplink.DeepLinkHandler
import kotlinx.coroutines.CoroutineScope

fun AccountLinkingQrCodeScannerViewOrchestrator.Companion.create(
    presentable: AccountLinkingQrCodeScannerContract.AccountLinkingQrCodeScannerViewActions,
    navigation: AccountLinkingQrCodeScannerNavigator,
    analytics: AccountLinkingQrCodeScannerAnalytics,
    shouldScanInCar: Boolean,
    isAccountLinkingDeepLinkingValidUseCase: DeepLinkHandler,
    setInvitationCookieFromDeepLinkingUseCase: suspend (String) -> Unit,
    acceptInvitationUseCase: suspend () -> Result<Vin>?,
    viewCoroutineScope: CoroutineScope,
): AccountLinkingQrCodeScannerViewOrchestrator =
    AccountLinkingQrCodeScannerViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        shouldScanInCar,
        isAccountLinkingDeepLinkingValidUseCase,
        setInvitationCookieFromDeepLinkingUseCase,
        acceptInvitationUseCase,
        viewCoroutineScope,
    )
