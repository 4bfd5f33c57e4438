/*
 * Renders one repair service as a rounded, bordered, clickable card in a Compose column. The card
 * shows a title row with the formatted service line and its price, then the description, and, only
 * when the description is not blank, a separator and an edit-note button. The public
 * RepairServiceRowViewItem hands all its arguments to the private row view. The border's width and
 * color depend on a highlight flag, which falls back to the service's selected state when no flag
 * is passed.
 */
package com.galrebex.service.booking.ui.views.serviceslist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cardui.getCardBorderColor
import cardui.getCardBorderWidth
import com.galrebex.service.booking.ui.compose.common.EditContentButton
import com.galrebex.service.booking.ui.compose.common.ItemNameAndPriceRow
import com.galrebex.service.booking.ui.compose.common.LineSeparator
import com.galrebex.service.booking.ui.compose.common.SimpleDescription
import com.galrebex.service.booking.ui.utils.ServiceItemFormatter
import booking.model.ServiceModel
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
private fun Title(service: ServiceModel) {
    // The title text comes from the formatter's formatServiceLine extension, reached through with,
    // while the price is already a formatted string on the model.
    ItemNameAndPriceRow(
        modifier = Modifier.fillMaxWidth(),
        title = with(ServiceItemFormatter) { service.formatServiceLine() },
        priceValue = service.formattedPrice,
    )
}

@Composable
private fun Description(text: String) {
    SimpleDescription(text)
}

/**
 * The ColumnScope receiver means this button can only be called inside a Column, as the row view
 * does.
 */
@Composable
private fun ColumnScope.EditNoteButton(onClick: () -> Unit) {
    EditContentButton(
        text = stringResource(StringResourceIds.serviceBooking_edit_note),
        onClick = onClick,
    )
}

@Composable
private fun RepairServiceRowView(
    model: ServiceModel,
    description: String,
    isHighlighted: Boolean? = null,
    onClick: () -> Unit,
    onEditNoteClick: () -> Unit,
) {
    // Without an explicit highlight the service's own selection state decides.
    val highlighted = isHighlighted ?: model.selected
    // background and border use the same rounded shape so the outline follows the fill, and
    // clickable covers the whole column, so taps on the title or description call onClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = VolvoTheme.colors.subtle.container0,
                shape = RoundedCornerShape(VolvoTheme.corner.medium),
            )
            .border(
                width = getCardBorderWidth(highlighted),
                color = getCardBorderColor(highlighted),
                shape = RoundedCornerShape(VolvoTheme.corner.medium),
            )
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Title(service = model)
        // The description is drawn even when it is blank. For "   ", the text is still shown, but
        // isNotBlank is false, so the separator and button are skipped.
        Description(text = description)
        if (description.isNotBlank()) {
            LineSeparator()
            EditNoteButton(onClick = onEditNoteClick)
        }
    }
}

/**
 * Passing isHighlighted as null (the default) leaves model.selected to decide the border.
 */
@Composable
fun RepairServiceRowViewItem(
    service: ServiceModel,
    typedDescription: String,
    isHighlighted: Boolean? = null,
    onClick: () -> Unit,
    onEditNoteClick: () -> Unit,
) {
    // Arguments are passed by position, so this call depends on both functions keeping the same
    // parameter order.
    RepairServiceRowView(service, typedDescription, isHighlighted, onClick, onEditNoteClick)
}
