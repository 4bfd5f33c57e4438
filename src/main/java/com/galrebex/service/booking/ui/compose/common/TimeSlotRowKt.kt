/*
 * Renders one time slot as a full-width row with a radio button and the slot's formatted time,
 * followed by an indented divider. A tap on the row and a tap on the radio button both pass the
 * same TimeSlotItem to onClick. The radio state is read from timeSlotItem.selected.value, so
 * whoever handles onClick must update that value for the selection to change.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import Av.TimeSlotItem
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun TimeSlotRow(
    timeSlotItem: TimeSlotItem,
    onClick: (TimeSlotItem) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(timeSlotItem) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            VolvoRadioButton(
                selected = timeSlotItem.selected.value,
                onClick = { onClick(timeSlotItem) }
            )
            volvoText(
                text = timeSlotItem.formattedTimeValue,
                modifier = Modifier
                    .withTestTagAsResourceId("time_slot_text")
                    .padding(
                        start = VolvoTheme.spacing.small
                    )
            )
        }
        // The divider is inset from the start by the extra-large spacing rather than spanning the
        // full width.
        SecondaryDivider(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.extraLarge
                ),
            true
        )
    }
}
