/*
 * Renders the payment-method picker from a PaymentInstrumentsState. The entry point branches on
 * the state. A loaded state shows a header with its divider, a gap, and the instruments in select
 * mode. The no-instruments state shows the same header without its divider, then a gap and a
 * padded standalone divider. Taps pass the chosen PaymentInstrumentId up to the caller's callback.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.PaymentInstrumentType
import divider.VolvoDivider
import divider.DividerType
import app.payment.instruments.PaymentInstrumentsState
import app.ui.listheader.VolvoListHeader
import app.payment.PaymentInstrumentId
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import androidx.compose.ui.res.stringResource

@Composable
internal fun PurchaseTypeContentView(
  uiState: PaymentInstrumentsState,
  onPaymentInstrumentClick: (PaymentInstrumentId) -> Unit
) {
  when (uiState) {
    is PaymentInstrumentsState.Loaded -> {
      Content(uiState = uiState, onPaymentInstrumentClick = onPaymentInstrumentClick)
    }
    PaymentInstrumentsState.NoPaymentInstruments -> {
      PurchaseTypeNoPaymentMethodsView()
    }
  }
}

@Composable
private fun Content(
  uiState: PaymentInstrumentsState.Loaded,
  onPaymentInstrumentClick: (PaymentInstrumentId) -> Unit
) {
  Column {
    VolvoListHeader(
      showDivider = true,
      headerText = stringResource(StringResourceIds.meldaVio_choose_payment_method)
    )

    // The same vertical gap is used in both branches, so the header spacing matches whether or not
    // instruments exist.
    Spacer(modifier = Modifier.height(VolvoTheme.spacing.verticalGap))

    PaymentInstrumentsView(
      paymentInstruments = uiState.instruments,
      onPaymentInstrumentClick = { onPaymentInstrumentClick(it) },
      type = PaymentInstrumentType.SELECT,
      spacing = VolvoTheme.spacing.small
    )
  }
}

@Composable
private fun PurchaseTypeNoPaymentMethodsView() {
  Column {
    VolvoListHeader(
      showDivider = false,
      headerText = stringResource(StringResourceIds.meldaVio_choose_payment_method)
    )

    Spacer(modifier = Modifier.height(VolvoTheme.spacing.verticalGap))

    VolvoDivider(
      modifier = Modifier
        .padding(horizontal = VolvoTheme.spacing.edgePadding),
      type = DividerType.Default
    )
  }
}
