/*
 * Extension on ConfirmationViewContract.Defaults that builds a ConfirmationViewDataMapper and
 * returns it typed only as ConfirmationViewStore.
 */
package com.galrebex.payment.ui.confirmationview

import kotlinx.coroutines.CoroutineScope

internal fun ConfirmationViewContract.Defaults.createDataMapper(
    uiMapper: ConfirmationViewDataMapper2,
    coroutineScope: CoroutineScope,
): ConfirmationViewContract.ConfirmationViewStore = com.galrebex.payment.ui.confirmationview.ConfirmationViewDataMapper(
    uiMapper = uiMapper,
    coroutineScope = coroutineScope,
)
