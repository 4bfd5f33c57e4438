/*
 * Lays out the payment-method chooser as a header, a gap, one PaymentMethodView per entry of the
 * group model, then an optional add-card button. Card clicks pass the card's id straight up to
 * onPaymentInstrumentClick. The section keeps no state, so the highlighted card changes only when
 * the caller supplies a new group model.
 */
package payment.ui.paymentmethods

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.R
import app.ui.listheader.VolvoListHeader
import invoice.ui.PaymentMethodRadioGroupUi
import theme.AppTheme

@Composable
fun ChoosePaymentInstrumentSection(
    modifier: Modifier,
    paymentInstrumentsGroupUi: PaymentMethodRadioGroupUi,
    onPaymentInstrumentClick: (String) -> Unit,
    showAddCardButton: Boolean,
    onAddCardClick: () -> Unit,
) {
    Column {
        VolvoListHeader(
            headerText = stringResource(R.string.meldaVio_choose_payment_method),
            showDivider = false,
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.gap))

        // The caller's modifier applies only to this inner column, not to the header, and spacedBy
        // puts the gap between rows but not before the first or after the last.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(
                space = AppTheme.spacing.gap,
            ),
        ) {
            // Cards appear in list order; an empty list leaves only the add-card button, or
            // nothing at all when that button is hidden.
            paymentInstrumentsGroupUi.paymentMethodList.forEach { paymentMethodUi ->
                PaymentMethodView(
                    paymentMethodUi = paymentMethodUi,
                    onClick = { cardId -> onPaymentInstrumentClick(cardId) },
                )
            }

            if (showAddCardButton) {
                AddCardButton(onAddCardClick)
            }
        }
    }
}
