/*
 * Shows one stored payment card as a selectable card, with the masked number as title, the expiry
 * text as message and the card icon at the trailing edge. The displayed values, the selected flag
 * and the test tag all come from paymentMethodUi, so each card gets its own tag.
 */
package payment.ui.paymentmethods

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ui.icon.icon as DrawIcon
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoSelectableCard as SelectableCard
import com.galrebex.torravan.datadisplay.card.selectablecard.AddressSelectionNavigationImpl as SelectableCardContent
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import invoice.ui.PaymentMethodUi
import payment.ui2.getText
import theme.AppTheme

/**
 * The card holds no selection state: selected comes from paymentMethodUi, and a click only reports
 * its id. The caller must rebuild the UI model for the highlight to move.
 */
@Composable
fun PaymentMethodView(
    modifier: Modifier = Modifier,
    paymentMethodUi: PaymentMethodUi,
    onClick: (cardId: String) -> Unit,
) {
    // The caller's modifier is extended with the test tag, so anything passed in keeps its effect.
    SelectableCard(
        modifier = modifier.withTestTagAsResourceId(paymentMethodUi.testTag),
        title = paymentMethodUi.maskedNumber,
        message = paymentMethodUi.expireDate.getText(),
        isSelected = paymentMethodUi.selected,
        cardTrailing = SelectableCardContent.Image {
            // Color.Unspecified leaves the icon untinted so the drawable shows its own colours,
            // while the fixed height and width size it inside the trailing slot and align centres
            // it there.
            DrawIcon(
                data = IconData(painterResource(paymentMethodUi.cardIconId)),
                modifier = Modifier
                    .height(AppTheme.spacing.inset)
                    .width(AppTheme.spacing.iconWidth)
                    .align(Alignment.Center),
                tint = Color.Unspecified,
            )
        },
        onClick = {
            onClick(paymentMethodUi.id)
        },
    )
}
