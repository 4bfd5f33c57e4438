/*
 * Gives AddEmailSheetOrchestrator a companion factory, so callers such as the Koin module get the
 * interface and never name AddEmailSheetOrchestratorImpl.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet

import com.galrebex.markets.domain.usecase.GetStripePrivacyPolicyUseCase
import com.galrebex.paymentcomponent.domain.usecase.SetPaymentDestinationResultUseCase
import com.galrebex.paymentcomponent.domain.usecase.UpdateCustomerUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * setAddEmailInternalStateUseCase is typed as SetPaymentDestinationResultUseCase and is handed on
 * unchanged.
 */
public fun AddEmailSheetOrchestrator.Companion.createOrchestrator(
    navigation: AddEmailSheetNavigator,
    presentable: AddEmailSheetContract.AddEmailSheetActions,
    coroutineScope: CoroutineScope,
    getStripePrivacyPolicyUseCase: GetStripePrivacyPolicyUseCase,
    updateCustomerUseCase: UpdateCustomerUseCase,
    setAddEmailInternalStateUseCase: SetPaymentDestinationResultUseCase,
): AddEmailSheetOrchestrator {
    // The arguments are positional, so their order must follow AddEmailSheetOrchestratorImpl's
    // constructor. The parameter list above can be reordered without harm, because the module
    // passes its arguments by name.
    return AddEmailSheetOrchestratorImpl(
        navigation,
        presentable,
        coroutineScope,
        getStripePrivacyPolicyUseCase,
        updateCustomerUseCase,
        setAddEmailInternalStateUseCase
    )
}
