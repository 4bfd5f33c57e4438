/*
 * Renders a service as a full-width card with a rounded background and a selection-dependent
 * border, holding a title and price row, a description and an optional edit footer. Two adapters
 * map a ServiceModel or an AdditionalServiceItem onto the shared ServiceRowView, which owns all
 * layout and styling. Clicking anywhere on the card calls onClick.
 */
package com.galrebex.service.booking.ui.views.serviceslist.compose

import Av.AdditionalServiceItem
import booking.model.ServiceModel
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import cardui.getCardBorderColor
import cardui.getCardBorderWidth
import com.galrebex.service.booking.ui.compose.common.EditContentButton
import com.galrebex.service.booking.ui.compose.common.ItemNameAndPriceRow
import com.galrebex.service.booking.ui.compose.common.LineSeparator
import com.galrebex.service.booking.ui.compose.common.SimpleDescription
import com.galrebex.service.booking.ui.utils.ServiceItemFormatter
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.theme.VolvoTheme

/**
 * A null isSelected means the model's own selected flag decides the border; passing true or false
 * overrides it.
 */
@Composable
fun ServiceRowViewItem(
    service: ServiceModel,
    isSelected: Boolean? = null,
    testTag: String = "",
    onClick: () -> Unit
) {
    ServiceRowView(
        title = with(ServiceItemFormatter) { service.formatServiceLine() },
        price = service.formattedPrice,
        // Repair services show their long description instead of the short one
        description = if(service.type == "repair") service.longDescription.orEmpty() else service.description.orEmpty(),
        isSelected = isSelected ?: service.selected,
        testTag = testTag,
        onClick = onClick
    )
}

/**
 * The service description fills the price slot and the description slot is left empty, so
 * SimpleDescription gets "". Selection is read from item.selected.value when this composes.
 */
@Composable
fun AdditionalServiceRowViewItem(
    item : AdditionalServiceItem,
    testTag: String = "",
    onClick: () -> Unit
) {
    ServiceRowView(
        title = with(ServiceItemFormatter) { item.service.formatCategoryLine() },
        price = item.service.description.orEmpty(),
        description = "",
        isSelected = item.selected.value,
        testTag = testTag,
        onClick = onClick
    )
}

/**
 * editLabel and onEdit are only used when showEdit is true; by default no edit footer is drawn.
 */
@Composable
fun ServiceRowView(
    title: String,
    price: String,
    description: String,
    isSelected: Boolean,
    testTag: String = "",
    onClick: () -> Unit,
    editLabel: String = "",
    showEdit : Boolean = false,
    onEdit: () -> Unit = { }
) {
    // Background and border share this shape, so the border follows the same rounded corners as
    // the fill.
    val shape: Shape = RoundedCornerShape(VolvoTheme.shapes.medium)
    Column(
        modifier = Modifier
            .withTestTagAsResourceId(testTag)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = VolvoTheme.colors.surface.background,
                shape = shape
            )
            .border(
                width = getCardBorderWidth(isSelected),
                color = getCardBorderColor(isSelected),
                shape = shape
            )
            .clickable { onClick() }
    ) {
        ItemNameAndPriceRow(
            modifier = Modifier.fillMaxWidth(),
            title = title,
            priceValue = price
        )
        SimpleDescription(description)
        // When the edit footer is shown, a separator is drawn first, then the edit button with its
        // label and callback.
        if(showEdit){
            LineSeparator()
            EditContentButton(editLabel, onEdit)
        }
    }
}
