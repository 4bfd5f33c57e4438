/*
 * Renders a clickable, bordered service row in Jetpack Compose, made of a title and price line, a
 * description and, optionally, a separator with an edit button. Three public entry points turn an
 * additional-service item, a service model or a transport option into arguments for the private
 * ServiceRowView, which owns the layout. The selected flag sets the border width and colour
 * through getBorderWidth and getColor. Two previews render sample rows.
 */
package se.evtanor.vcc.servicebooking.view.fragments.serviceslist.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.modelitem.AdditionalServiceItem
import se.evtanor.vcc.servicebooking.view.compose.common.EditContentButton
import se.evtanor.vcc.servicebooking.view.compose.common.LineSeparator
import com.galrebex.service.booking.ui.compose.common.ItemNameAndPriceRow
import com.galrebex.service.booking.ui.compose.common.SimpleDescription

/**
 * Shows an additional service with an empty description, replaces a null description or formatted
 * price with an empty string, and reads selection from the current value of item.selected.
 */
@Composable
fun AdditionalServiceRowViewItem(
    item: AdditionalServiceItem,
    testTag: String = "",
    onClick: () -> Unit
) {
    ServiceRowView(
        title = item.service.description ?: "",
        priceValue = item.service.formattedPrice ?: "",
        description = "",
        selected = item.selected.value,
        testTag = testTag,
        onClick = onClick
    )
}

/**
 * Title and price may be null and become empty through orEmpty. The edit button is hidden by
 * default, so only TransportOptionModeRowItemView shows it.
 */
@Composable
private fun ServiceRowView(
    title: String?,
    priceValue: String?,
    description: String,
    selected: Boolean,
    testTag: String = "",
    onClick: () -> Unit,
    editButtonText: String = "",
    showEditButton: Boolean = false,
    onEditButtonClick: () -> Unit = {},
) {
    // The test tag, border and click handler sit on the whole column, so the row's entire area
    // responds to onClick, while the edit button has its own handler.
    Column(
        modifier = Modifier
            .testTag(testTag)
            .fillMaxWidth()
            .wrapContentHeight()
            .border(getBorderWidth(selected), getColor(selected))
            .clickable { onClick() }
    ) {
        ItemNameAndPriceRow(modifier = Modifier.fillMaxWidth(), title = title.orEmpty(), priceValue = priceValue.orEmpty(), hasDivider = false)
        SimpleDescription(description = description)
        // The separator and the edit button appear together, or not at all.
        if (showEditButton) {
            LineSeparator()
            EditContentButton(text = editButtonText, onClick = onEditButtonClick)
        }
    }
}

/**
 * A non-null itemSelected overrides service.selected, so passing false draws the unselected border
 * even when the model says true.
 */
@Composable
fun ServiceRowViewItem(
    service: ServiceModel,
    itemSelected: Boolean? = null,
    testTag: String = "",
    onClick: () -> Unit
) {
    // Only a type exactly equal to "repair" uses longDescription. The preview's type
    // "ELECTRICAL_SYSTEMS_DIAGNOSIS" therefore shows "A brief description".
    ServiceRowView(
        title = service.formattedTitle,
        priceValue = service.formattedPrice,
        // Repairs show their long description, everything else the regular one
        description = if (service.type == "repair") service.longDescription ?: "" else service.description ?: "",
        selected = itemSelected ?: service.selected,
        testTag = testTag,
        onClick = onClick
    )
}

/**
 * Shows a selected, non-repair service, so the short description appears.
 */
@Preview(showBackground = true)
@Composable
private fun ServiceRowViewPreview() {
    ServiceRowViewItem(
        service = ServiceModel(
            code = "7745071",
            type = "ELECTRICAL_SYSTEMS_DIAGNOSIS",
            title = "Bulb & Lighting Concern",
            formattedTitle = "Bulb & Lighting Concern",
            description = "A brief description",
            longDescription = "A sort of long description about Bulb & Lighting Concern, which can contains several lines, but usually no more than two",
            price = "199.95",
            formattedPrice = "199.95",
            selected = true
        ),
        onClick = { println("click!") }
    )
}

/**
 * Covers the edit-button path with showEditButton set to true.
 */
@Preview(showBackground = true)
@Composable
private fun TransportOptionModeRowItemPreview() {
    TransportOptionModeRowItemView(
        title = "Valet",
        price = "25\u20AC",
        description = "You car will be collected at some address at some time",
        selected = true,
        testTag = "tag",
        editButtonText = "Edit",
        showEditButton = true,
        onClick = {},
        onEditButtonClick = {}
    )
}

/**
 * Wraps the shared row in another full-width column. When price is left out it defaults to empty,
 * so the price shows blank.
 */
@Composable
fun TransportOptionModeRowItemView(
    title: String,
    price: String = "",
    description: String,
    selected: Boolean,
    testTag: String = "",
    editButtonText: String,
    showEditButton: Boolean = false,
    onClick: () -> Unit,
    onEditButtonClick: () -> Unit = {},
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
) {
    ServiceRowView(
        title = title,
        priceValue = price ,
        description = description,
        selected = selected,
        testTag = testTag,
        editButtonText = editButtonText,
        showEditButton = showEditButton,
        onClick = onClick,
        onEditButtonClick = onEditButtonClick
    )
}
