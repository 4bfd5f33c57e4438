/*
 * Builds the remove-card orchestrator by handing every dependency to RemoveCardOrchestratorImpl
 * and exposing only the RemoveCardOrchestrator interface.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.removecard

import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.IsPaymentInstrumentValidUseCase
import com.galrebex.paymentcomponent.domain.usecase.RemovePaymentInstrumentUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateDestinationResultUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The module calls this with named arguments, so only the positional call below has to follow the
 * implementation's constructor order. Each parameter has a distinct type, so a misordered argument
 * fails to compile.
 */
internal fun RemoveCardOrchestrator.Companion.createOrchestrator(
    paymentInstrumentId: String,
    getPaymentInstrumentByIdUseCase: GetPaymentInstrumentUseCase,
    navigation: RemoveCardNavigation,
    presentable: RemoveCardContract.RemoveCardPresentable,
    coroutineScope: CoroutineScope,
    removePaymentInstrumentUseCase: RemovePaymentInstrumentUseCase,
    showPendingInvoiceWarningUseCase: IsPaymentInstrumentValidUseCase,
    setRemoveCardInternalStateUseCase: UpdateDestinationResultUseCase,
): RemoveCardOrchestrator = RemoveCardOrchestratorImpl(
    paymentInstrumentId,
    getPaymentInstrumentByIdUseCase,
    navigation,
    presentable,
    coroutineScope,
    removePaymentInstrumentUseCase,
    showPendingInvoiceWarningUseCase,
    setRemoveCardInternalStateUseCase,
)
