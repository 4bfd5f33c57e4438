/*
 * Builds the dialog's presenter and view data as one NonDsbDealerDialogViewDataMapper. It returns
 * that object typed as the Presentable interface, so callers depend only on the contract. The
 * scope, text helper and phone formatter pass through to it unchanged.
 */
package com.galrebex.service.booking.ui.views.nondsbdealerdialog

import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import app.devicestate.FormatPhoneNumberUseCase
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
internal fun NonDsbDealerDialogContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope,
    dealerInformationTextHelper: DealerInformationTextHelper,
    formatPhoneNumberUseCase: FormatPhoneNumberUseCase
): NonDsbDealerDialogContract.NonDsbDealerDialogPresentable = NonDsbDealerDialogViewDataMapper(
    coroutineScope = coroutineScope,
    dealerInformationTextHelper = dealerInformationTextHelper,
    formatPhoneNumberUseCase = formatPhoneNumberUseCase,
)
