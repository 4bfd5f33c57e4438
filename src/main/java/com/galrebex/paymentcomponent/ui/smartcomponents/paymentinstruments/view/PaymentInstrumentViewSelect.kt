/*
 * Draws one payment instrument as a selectable card, with the instrument's icon as a small image
 * at the trailing end. PaymentInstrumentViewSelect reads the title, expiration text, test tag and
 * selection flag from the PaymentInstrumentUi and hands the icon drawing to CardIcon. It keeps no
 * selection state of its own. The selected look follows isSelected, and a click only forwards the
 * instrument's id.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.view

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galrebex.torravan.datadisplay.card.selectablecard.AddressSelectionNavigationImpl as SelectableCardTrailing
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoSelectableCard
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.icon.icon
import app.payment.instruments.PaymentInstrumentUi
import app.payment.PaymentInstrumentId
import app.ui.theme.VolvoTheme

/**
 * Draws the drawable resource iconId with Color.Unspecified as the tint. Its size and placement
 * come entirely from the caller's modifier.
 */
@Composable
private fun CardIcon(iconId: Int, modifier: Modifier) {
    icon(
        modifier = modifier,
        data = IconData(painterResource(iconId)),
        tint = Color.Unspecified,
    )
}

@Composable
internal fun PaymentInstrumentViewSelect(paymentInstrument: PaymentInstrumentUi, onClick: (PaymentInstrumentId) -> Unit) {
    // Unlike the manage card, this card sets no content description and no error status. An
    // expired instrument differs only in its resolved message text.
    VolvoSelectableCard(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.medium)
            .withTestTagAsResourceId(paymentInstrument.testTag),
        title = paymentInstrument.displayText,
        message = paymentInstrument.expirationText.text.resolve(),
        isSelected = paymentInstrument.isSelected,
        cardTrailing = SelectableCardTrailing.Image(
            content = {
                CardIcon(
                    iconId = paymentInstrument.iconId,
                    modifier = Modifier
                        .height(VolvoTheme.spacing.medium)
                        .width(VolvoTheme.spacing.extraSmall)
                        .align(Alignment.CenterEnd),
                )
            },
        ),
        onClick = { onClick(paymentInstrument.id) },
    )
}
