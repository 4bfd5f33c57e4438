/*
 * Shows a full-width column, top to bottom, of an emphasised title, one description paragraph and
 * six tip rows, all taken from string resources. Each private helper emits its own part, and the
 * order of calls in the column sets the on-screen order.
 */
package se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import resources.StringResources
import se.evtanor.vcc.servicebooking.view.compose.common.TipItemView

/**
 * Takes no parameters, so the content is fixed. Callers can only choose where it is placed, not
 * what it shows.
 */
@Composable
fun GeneralMarketsContentView() {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Title()
        Description()
        TipsList()
    }
}

/**
 * Private top-level functions are visible only inside their file, so the Sweden file can define
 * its own Title, Description and TipsList without a name clash.
 */
@Composable
private fun Title() {
    VolvoText(
        text = stringResource(StringResources.serviceBooking_schedule_service_with_tap_title),
        color = VolvoTheme.colors.content.primary,
        style = VolvoTheme.type.largeBody.emphasise()
    )
}

@Composable
private fun Description() {
    // Column adds no gap between children, so this top padding of the default spacing is what
    // separates the description from the title.
    VolvoText(
        text = stringResource(StringResources.serviceBooking_enjoy_personalized_experience_desc),
        modifier = Modifier.padding(top = VolvoTheme.spacings.default)
    )
}

@Composable
private fun TipsList() {
    // The spaceM top padding sets the tips apart from the description. Moving or removing a
    // TipItemView call changes the order or count of the six rows.
    Column(
        modifier = Modifier.padding(top = VolvoTheme.spacings.spaceM)
    ) {
        TipItemView(StringResources.serviceBooking_service_reminders)
        TipItemView(StringResources.serviceBooking_on_demand_scheduling)
        TipItemView(StringResources.serviceBooking_preferred_dealership)
        TipItemView(StringResources.serviceBooking_real_time_retailer_availability)
        TipItemView(StringResources.serviceBooking_price_transparency)
        TipItemView(StringResources.serviceBooking_add_appointment_to_phone_calendar)
    }
}
