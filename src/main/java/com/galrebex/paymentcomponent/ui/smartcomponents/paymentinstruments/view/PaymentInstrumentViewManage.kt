package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.datadisplay.card.CardSlot
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.datadisplay.card.VolvoCardStatus
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.payment.instruments.ExpirationText
import app.payment.instruments.PaymentInstrumentUi
import app.payment.PaymentInstrumentId
import app.ui.theme.VolvoTheme

@Composable
internal fun PaymentInstrumentViewManage(paymentInstrument: PaymentInstrumentUi, onClick: (PaymentInstrumentId) -> Unit) {
    // Unspecified tint keeps the drawable's own colours instead of applying a theme tint.
    val icon = IconData(
        resource = painterResource(paymentInstrument.iconId),
        tintColor = { Color.Unspecified },
    )

    // Expiration text is shown as supporting text in every case, error or not.
    val supportingText = paymentInstrument.expirationText.text.resolve()

    // Only Error expiration text adds an error status pin; every other variant leaves the overline
    // as NoneSlot.
    val status = if (paymentInstrument.expirationText is ExpirationText.Expired) {
        CardSlot.StatusPinSlot(status = VolvoCardStatus.Error, outerText = "")
    } else {
        CardSlot.NoneSlot
    }

    // Clicks report only the instrument id, so the caller looks up the instrument itself.
    VolvoCard(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.medium)
            .withTestTagAsResourceId(paymentInstrument.testTag),
        leadingContent = CardLeadingContent.IconLeading(iconData = icon),
        overlineSlot = status,
        cardText = paymentInstrument.displayText,
        cardTextContentDescription = paymentInstrument.displayTextContentDescription.resolve(),
        supportingText = supportingText,
        onClick = { onClick(paymentInstrument.id) },
    )
}
