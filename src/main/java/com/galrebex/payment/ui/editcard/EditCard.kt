/*
 * Draws a saved card as a single bordered row, with the brand image and last four digits grouped
 * on the left, then an expiry date field and a fixed masked CVC. Only the expiry date can be
 * edited. Each change is passed to the caller through onExpireDateValueChange. The field shows
 * editCardUi.expireDate, so the caller must feed the new value back into editCardUi for the edit
 * to appear.
 */
package com.galrebex.payment.ui.editcard

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrebex.payment.ui.common.CardBrandImage
import com.galrebex.payment.ui.common.expiredate.ExpireDateTextField
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
fun EditCard(
    editCardUi: EditCardUi,
    onExpireDateValueChange: (String) -> Unit
) {
    // The padding before the border keeps the border away from the screen edges. The padding after
    // it spaces the content inside the border.
    Row(
        modifier = Modifier
            .padding(start = VolvoTheme.dimens.spacing, end = VolvoTheme.dimens.spacing)
            .border(
                1.dp,
                VolvoTheme.colors.outline,
            )
            .padding(VolvoTheme.dimens.spacingSmall)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            CardBrandImage(editCardUi.brand)
            LastFourDigitView(editCardUi.lastFourDigits)
        }
        ExpireDateTextField(
            text = editCardUi.expireDate,
            onValueChange = onExpireDateValueChange
        )
        MaskedCvcView()
    }
}

@Composable
private fun LastFourDigitView(
    text: String
) = VolvoText(text = text)

@Composable
private fun MaskedCvcView() = VolvoText(text = "***")
