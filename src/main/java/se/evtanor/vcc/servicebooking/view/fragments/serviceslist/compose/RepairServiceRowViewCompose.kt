/*
 * Renders one repair-service card as a full-width, clickable, bordered column showing the service
 * title and price, then the user's typed description, and, when that description has visible text,
 * a separator and an edit-note button. The public entry point passes its arguments unchanged to a
 * private implementation. Selection state sets the border width and colour. A tap on the card and
 * a tap on the edit button go to separate callbacks.
 */
package se.evtanor.vcc.servicebooking.view.fragments.serviceslist.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import resources.StringResources

import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.view.compose.common.DescriptionContent
import se.evtanor.vcc.servicebooking.view.compose.common.EditContentButton
import se.evtanor.vcc.servicebooking.view.compose.common.ItemNameAndPriceRow
import se.evtanor.vcc.servicebooking.view.compose.common.LineSeparator

/**
 * Repair Row customizable with Compose implementation
 */
@Composable
fun RepairServiceRowViewItem(
    service: ServiceModel,
    typedDescription: String,
    itemSelected: Boolean? = null,
    onClick: () -> Unit,
    onEditNoteClick: () -> Unit
) {
    RepairServiceRowView(service, typedDescription, itemSelected, onClick, onEditNoteClick)
}

@Composable
private fun RepairServiceRowView(
    service: ServiceModel,
    typedDescription: String,
    itemSelected: Boolean? = null,
    onClick: () -> Unit,
    onEditNoteClick: () -> Unit
) {
    // A non-null itemSelected overrides the model, so itemSelected = false draws the unselected
    // border even when service.selected is true; only a null itemSelected falls back to
    // service.selected.
    val borderMutable = itemSelected ?: service.selected

    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                width = borderWidth(borderMutable),
                color = borderColor(borderMutable)
            )
            .clickable { onClick() }
    ) {

        Title(service)
        Description(typedDescription)
        // isNotBlank hides the separator and edit button for an empty description and also for one
        // that is only whitespace, such as "  ".
        if (typedDescription.isNotBlank()) {
            LineSeparator()
            EditNoteButton(onClick = onEditNoteClick)
        }
    }
}


@Preview(
    name = "Repair Row View",
    showBackground = true,
    widthDp = 800
)
@Composable
fun RepairServiceRowViewPreview() {
    // itemSelected is left null here, so the preview border follows this model's selected = true.
    val service = ServiceModel(
        "7745071",
        "repair",
        "Repair",
        "Repair",
        "",
        "",
        selected = true
    )

    RepairServiceRowViewItem(
        service = service,
        typedDescription = "User's complains ...",
        onClick = { -> println("Click!") },
        onEditNoteClick = { -> println("Click!") })
}

@Composable
private fun Title(service: ServiceModel) {
    ItemNameAndPriceRow(
        modifier = Modifier.fillMaxWidth(),
        title = service.formattedTitle,
        price = service.formattedPrice,
        false)
}

@Composable
private fun Description(description: String) {

    DescriptionContent(description = description)

}

/**
 * The ColumnScope receiver lets this be called only inside a Column, such as the one in
 * RepairServiceRowView.
 */
@Composable
private fun ColumnScope.EditNoteButton(onClick: () -> Unit) {

    EditContentButton(
        title = stringResource(StringResources.serviceBooking_edit_note),
        onClick = onClick,
    )
}
