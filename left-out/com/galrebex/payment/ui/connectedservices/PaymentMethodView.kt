/*
 * Renders one saved payment method as a selectable row with a radio button, card details and brand
 * image, then a divider. Tapping the row or the radio button sends the method's id to the same
 * callback. The caller holds the selection and passes it back in through isSelected.
 */
package com.galrebex.payment.ui.connectedservices

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.galrebex.payment.ui.common.CardBrandImage
import com.galrebex.payment.ui.common.CardInfoView
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton

import paymentmodel.PaymentMethodUi

/**
 * Wraps the row in the app theme with a no-op click handler so it can be shown on its own.
 */
@Composable
private fun PaymentMethodPreview(data: PaymentMethodUi) {
    VolvoAppTheme {
        PaymentMethodView(paymentMethodUi = data, onClick = {})
    }
}

@Composable
fun PaymentMethodView(paymentMethodUi: PaymentMethodUi, onClick: (String) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClick(paymentMethodUi.id)
                }
                .padding(
                    start = 0.dp,
                    top = VolvoTheme.spacing.s(),
                    end = VolvoTheme.spacing.s(),
                    bottom = VolvoTheme.spacing.s()
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description comes from the model, so screen readers announce the payment
            // method rather than a bare radio button.
            VolvoRadioButton(
                modifier = Modifier.semantics { contentDescription = paymentMethodUi.contentDescription },
                selected = paymentMethodUi.isSelected,
                onClick = {
                    onClick(paymentMethodUi.id)
                }
            )

            CardInfoView(
                Modifier.weight(1f),
                paymentMethodUi.cardNumber,
                paymentMethodUi.expireDate,
                paymentMethodUi.cardRes,
            )

            CardBrandImage(
                cardBrand = paymentMethodUi.cardBrand
            )
        }
        // Only the divider is inset at both ends, while the row above has zero start padding.
        Divider(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.s()),
            color = VolvoTheme.colors.lines.divider
        )
    }
}
