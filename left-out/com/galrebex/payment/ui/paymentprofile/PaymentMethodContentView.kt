/*
 * Renders one saved payment card as a horizontal row, with the brand image first, then the card
 * details, then a tappable edit label. Fields of a PaymentMethodUI go to the child views, and a
 * tap on the label calls the caller's onEditClick unchanged. A preview wrapper shows the row
 * inside the app theme.
 */
package com.galrebex.payment.ui.paymentprofile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.galrebex.payment.ui.common.CardBrandImage
import com.galrebex.payment.ui.common.CardInfoView
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme

import resources.StringResources

@Composable
fun PaymentMethodContentView(
    paymentMethodUI: PaymentMethodUI,
    onEditClick: () -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(
                top =
                    VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.medium,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CardBrandImage(
            paymentMethodUI.cardBrand,
            Modifier.padding(end = VolvoTheme.spacing.small),
        )
        // weight(1f) gives the details all width left after the image and the edit label, so the
        // label stays at the right edge however long the card name is.
        CardInfoView(
            Modifier.weight(1f),
            cardName = paymentMethodUI.cardName,
            cardNumber = paymentMethodUI.cardNumber,
            cardExpiry = paymentMethodUI.cardExpiry,
        )
        EditButton(paymentMethodUI.tagIndex, onEditClick)
    }
}

@Composable
private fun EditButton(
    tagIndex: Int,
    onEditClick: () -> Unit,
) {
    // The test tag embeds tagIndex, so tagIndex 2 gives "edit_card2_btn" and each row's button can
    // be found on its own in UI tests. Rows that share an index get the same tag.
    Text(
        text = stringResource(id = StringResources.hmiCore_edit),
        modifier =
            Modifier
                .clickable(onClick = onEditClick)
                .semantics { testTag = "edit_card${tagIndex}_btn" },
        color = VolvoTheme.colors.text.primary,
    )
}

@Composable
internal fun PaymentMethodContentViewPreview(data: PaymentMethodUI) {
    VolvoAppTheme {
        // The empty lambda makes the edit label do nothing when tapped in the preview.
        PaymentMethodContentView(data) {}
    }
}
