/*
 * Renders the manage-mode body of the payment instrument screen from a PaymentInstrumentsState.
 * ManageTypeContentView branches on the state. Loaded goes to Content, which builds a lazy list of
 * an intro message, the instrument rows and, if adding is not allowed, a closing message.
 * NoPaymentInstruments shows a fixed two-part notice instead. A click on a row is not handled
 * here; its PaymentInstrumentId is passed up through onPaymentInstrumentClick.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.view

import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.view.paymentInstrumentsView as addPaymentInstrumentItems
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.PaymentInstrumentType
import app.payment.instruments.PaymentInstrumentsState
import app.payment.PaymentInstrumentId
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as Text
import se.evtanor.vcc.R
import app.ui.theme.VolvoTheme

/**
 * Both message rows in Content use this, so they get the same medium horizontal inset as the
 * instrument cards.
 */
@Composable
private fun PaymentInstrumentsMessageView(
    message: String,
) {
    Text(
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.medium),
        text = message,
    )
}

/**
 * Two string-resource texts, the missing-method line and its description, separated by large
 * vertical spacing and inset like the list messages.
 */
@Composable
private fun ManageTypeNoPaymentMethodsView() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.medium),
            text = stringResource(StringResourceIds.meldaVio_payment_method_missing),
        )

        Spacer(
            modifier = Modifier.height(VolvoTheme.spacing.large),
        )

        Text(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.medium),
            text = stringResource(StringResourceIds.meldaVio_payment_method_missing_description),
        )
    }
}

@Composable
internal fun ManageTypeContentView(
    uiState: PaymentInstrumentsState,
    onPaymentInstrumentClick: (PaymentInstrumentId) -> Unit,
) {
    // Only the Loaded branch receives the click callback, because the empty-state view has nothing
    // to click.
    when (uiState) {
        is PaymentInstrumentsState.Loaded -> {
            Content(uiState, onPaymentInstrumentClick)
        }

        is PaymentInstrumentsState.NoPaymentInstruments -> {
            ManageTypeNoPaymentMethodsView()
        }
    }
}

@Composable
private fun Content(
    state: PaymentInstrumentsState.Loaded,
    onPaymentInstrumentClick: (PaymentInstrumentId) -> Unit,
) {
    // Rows get small spacing between them, and medium padding is added only at the bottom, so the
    // last row keeps space below it at the end of the scroll.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.small),
        contentPadding = PaddingValues(bottom = VolvoTheme.spacing.medium),
    ) {
        item {
            PaymentInstrumentsMessageView(stringResource(R.string.meldaVio_payment_method_manage_description))
        }
        // Instrument rows go between the intro item and the optional closing item.
        // PaymentInstrumentType.MANAGE is passed along with the list and the callback.
        addPaymentInstrumentItems(state.instruments, onPaymentInstrumentClick, PaymentInstrumentType.MANAGE)
        // Shown when no further payment instrument can be added
        if (!state.canAddPaymentInstrument) {
            item {
                PaymentInstrumentsMessageView(stringResource(R.string.meldaVio_payment_method_cannot_add))
            }
        }
    }
}
