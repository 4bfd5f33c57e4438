/*
 * Shows a payment card's details in one column whose layout comes from the caller's modifier: the
 * masked number in body style, then an expiry line, then an optional default-card label. Both
 * private helpers draw caption-style rows with the same small top padding.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import payment.ui2.PaymentMethodExpireDate as ExpireDate
import payment.ui2.getText
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
fun CardInfoView(
    modifier: Modifier,
    maskedNumber: String,
    expireDate: ExpireDate,
    defaultCardTextId: Int?
) {
    Column(
        modifier = modifier
    ) {
        // maskedNumber is shown exactly as given, and no masking happens here.
        VolvoText(
            text = maskedNumber,
            textStyle = VolvoTheme.typography.body,
            color = VolvoTheme.colors.text.primary
        )
        CardExpireDateText(expireDate = expireDate)
        // When defaultCardTextId is null, DefaultCardText draws nothing, so the column has only
        // two rows.
        DefaultCardText(textId = defaultCardTextId)
    }
}

@Composable
private fun CardExpireDateText(expireDate: ExpireDate) {
    // Both the text and its colour come from expireDate: an expired card reads in the error colour.
    VolvoText(
        modifier = Modifier.padding(top = VolvoTheme.dimensions.spacingSmall),
        text = expireDate.getText(),
        textStyle = VolvoTheme.typography.caption,
        color = if (expireDate is ExpireDate.CreditCardExpired) {
            VolvoTheme.colors.text.status.error
        } else {
            // Every ExpireDate other than CreditCardExpired falls into this branch and gets the
            // secondary text colour.
            VolvoTheme.colors.text.secondary
        }
    )
}

@Composable
private fun DefaultCardText(textId: Int?) {
    if (textId != null) {
        VolvoText(
            modifier = Modifier.padding(top = VolvoTheme.dimensions.spacingSmall),
            text = stringResource(textId),
            textStyle = VolvoTheme.typography.caption,
            color = VolvoTheme.colors.text.secondary
        )
    }
}
