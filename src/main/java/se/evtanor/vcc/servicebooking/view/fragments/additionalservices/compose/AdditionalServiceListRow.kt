/*
 * Draws one selectable additional-service row, with the service description at the start and the
 * price at the end. The row sits inside a border whose width and stroke color depend on whether it
 * is selected. The two helpers pick that width and that theme color.
 */
package se.evtanor.vcc.servicebooking.view.fragments.additionalservices.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel

@Composable
fun AdditionalServiceListRow(
    onClick: () -> Unit = {},
    modifier: Modifier,
    isSelected: Boolean,
    price: String,
    service: AdditionalServiceModel
) {

    // The border comes before the padding in the chain, so it surrounds the padded area. Clickable
    // also comes before the padding, so taps anywhere in the padded row, not only on the text,
    // call onClick.
    Row(
        modifier = modifier
            .border(
                width = getBorderWidth(isSelected),
                color = getColor(
                    isSelected = isSelected,
                )
            )
            .clickable(onClick = onClick)
            .padding(VolvoTheme.dimensions.contentPadding)
            .fillMaxWidth(),

        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        VolvoText(
            modifier = Modifier,
            color = VolvoTheme.colors.primary.text,
            style = VolvoTheme.typography.body,
            text = service.description.toString()
        )
        VolvoText(
            modifier = Modifier,
            color = VolvoTheme.colors.primary.text,
            style = VolvoTheme.typography.body,
            text = price
        )
    }

}

@Composable
fun getBorderWidth(isSelected: Boolean): Dp {
    // Example: selected gives 2.dp, unselected gives 1.dp.
    var width = 1.dp
    if (isSelected) {
        width = 2.dp
    }
    return width
}

@Composable
fun getColor(
    isSelected: Boolean
): Color {
    // Selected rows take the primary stroke color, all others the secondary stroke.
    if (isSelected) {
        return VolvoTheme.colors.primary.stroke
    }
    return VolvoTheme.colors.secondary.stroke
}
