/*
 * Draws one payment instrument as a clickable card for manage mode. The icon, display text,
 * expiration text, test tag and content description all come from the PaymentInstrumentUi. The
 * card gets an error status when the expiration text is the Expired variant. A click reports only
 * the instrument's id to the caller.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.datadisplay.card.VolvoCardStatus
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withContentDescription
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.payment.instruments.ExpirationText
import app.payment.instruments.PaymentInstrumentUi
import app.payment.PaymentInstrumentId
import app.ui.theme.VolvoTheme

@Composable
internal fun PaymentInstrumentViewManage(paymentInstrument: PaymentInstrumentUi, onClick: (PaymentInstrumentId) -> Unit) {
    // The tint lambda returns Color.Unspecified rather than a theme color, so the painter loaded
    // from iconId is passed without a set tint.
    val icon = IconData(
        painter = painterResource(paymentInstrument.iconId),
        tint = { Color.Unspecified },
    )

    val supportingText = paymentInstrument.expirationText.text.resolve()

    // Only Error expiration text adds an error status; every other variant leaves it None.
    val status = if (paymentInstrument.expirationText is ExpirationText.Expired) {
        VolvoCardStatus.Error
    } else {
        VolvoCardStatus.None
    }

    // Padding, test tag and content description are chained on one modifier. onClick wraps the id,
    // so callers never receive the whole PaymentInstrumentUi.
    VolvoCard(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.medium)
            .withTestTagAsResourceId(paymentInstrument.testTag)
            .withContentDescription(paymentInstrument.displayTextContentDescription.resolve()),
        leadingContent = CardLeadingContent.IconLeading(icon = icon),
        status = status,
        title = paymentInstrument.displayText,
        message = supportingText,
        onClick = { onClick(paymentInstrument.id) },
    )
}
