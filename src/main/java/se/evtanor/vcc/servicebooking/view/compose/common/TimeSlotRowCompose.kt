/*
 * Renders one bookable time slot as a full-width tappable row with a radio button, the formatted
 * time range and an inset divider beneath. The radio button only mirrors timeSlotItem.selected;
 * tapping the row or the button passes the same item to onClick and changes nothing itself, so the
 * caller must update selected for the check to move.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton
import se.evtanor.vcc.servicebooking.domain.VolvoTimeFormat
import se.evtanor.vcc.servicebooking.domain.modelitem.TimeSlotItem

@Composable
internal fun TimeSlotRow(
    timeSlotItem: TimeSlotItem,
    valetTimeFormat: Boolean,
    onClick: (TimeSlotItem) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top) {
        // The click handler sits on the whole row, so tapping the time text selects the slot just
        // as tapping the button does.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(timeSlotItem) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            VolvoRadioButton(
                selected = timeSlotItem.selected.value,
                onClick = {
                    onClick(timeSlotItem)
                })
            // The test tag lets UI tests find the time text.
            VolvoText(
                modifier = Modifier.Companion
                    .testTag("time_slot_text")
                    .padding(start = VolvoTheme.spacing.medium),
                text = formatTimeSlot(timeSlotItem, valetTimeFormat)
            )
        }
        // The divider starts at the large spacing inset rather than the row's edge.
        SecondaryDivider(modifier = Modifier.padding(start = VolvoTheme.spacing.large), true)
    }
}

/**
 * This is composable only because it reads LocalContext.current to build the formatter;
 * valetTimeFormat is passed only to endDate, so it affects only how the end time is shown.
 */
@Composable
private fun formatTimeSlot(item: TimeSlotItem, valetTimeFormat: Boolean) =
    VolvoTimeFormat.Builder(LocalContext.current)
        .startDate(item.timeSlot.dealerStartDateTimeRaw)
        .endDate(item.timeSlot.dealerEndDateTimeRaw, valetTimeFormat).build()
