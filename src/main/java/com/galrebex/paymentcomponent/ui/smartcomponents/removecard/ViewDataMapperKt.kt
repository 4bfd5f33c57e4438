/*
 * Creates the remove-card view model from a card-state mapper and coroutine scope, exposing
 * RemoveCardViewDataMapper only through the contract interface.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.removecard

import payment.card2.CardStateMapper
import kotlinx.coroutines.CoroutineScope

internal fun RemoveCardContract.Companion.createViewDataMapper(
    removeCardSheetStateFactory: CardStateMapper,
    coroutineScope: CoroutineScope,
): RemoveCardContract.RemoveCardViewModel = RemoveCardViewDataMapper(
    removeCardSheetStateFactory,
    coroutineScope,
)
