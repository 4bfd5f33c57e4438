/*
 * Follows the same column layout as the general-markets content, with a different title, two
 * description paragraphs and seven tip rows. The preview function renders it with no arguments.
 */
package se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import resources.StringResources
import se.evtanor.vcc.servicebooking.view.compose.common.TipItemView

/**
 * Runs only in the IDE preview, and renders the view with no surrounding container or padding.
 */
@Preview
@Composable
fun SwedenContentPreview() {
    SwedenContentView()
}

@Composable
fun SwedenContentView() {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Title()
        Description()
        TipsList()
    }
}

/**
 * This Title is file-private and separate from the one in GeneralMarketsContentView, even though
 * both share the primary colour and emphasised style.
 */
@Composable
private fun Title() {
    VolvoText(
        text = stringResource(StringResources.maintenance_card_service),
        color = VolvoTheme.colors.content.primary,
        style = VolvoTheme.type.largeBody.emphasise()
    )
}

@Composable
private fun Description() {
    // Each paragraph has its own top padding of the default spacing. The first is spaced from the
    // title and the second from the first.
    VolvoText(
        text = stringResource(StringResources.serviceBooking_book_service_description),
        modifier = Modifier.padding(top = VolvoTheme.spacings.default)
    )
    VolvoText(
        text = stringResource(StringResources.serviceBooking_workshop_description),
        modifier = Modifier.padding(top = VolvoTheme.spacings.default)
    )
}

@Composable
private fun TipsList() {
    // The column lists the seven tips in the order of these calls, below a spaceM gap.
    Column(
        modifier = Modifier.padding(top = VolvoTheme.spacings.spaceM)
    ) {
        TipItemView(StringResources.serviceBooking_volvo_original_service)
        TipItemView(StringResources.serviceBooking_always_original_parts)
        TipItemView(StringResources.serviceBooking_service_guarantee)
        TipItemView(StringResources.serviceBooking_software_update)
        TipItemView(StringResources.serviceBooking_stamp_service_book)
        TipItemView(StringResources.serviceBooking_service_technician)
        TipItemView(StringResources.serviceBooking_free_volvo_assistance)
    }
}
