/*
 * Renders a full-width column whose title row holds a toggle arrow that shows or hides a bordered
 * address text below it. The expanded flag lives only inside this composable, starts collapsed and
 * is flipped by the toggle button, which recomposes the arrow icon and the optional address block.
 * The preview function wraps the box in VolvoAppTheme, following the system dark-mode setting.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.uicompose.theme.shapes
import resources.StringResources

@Composable
fun VolvoExpandableAddressBox() {
    // Remembered locally, so callers can neither set nor read it, and it resets to collapsed
    // whenever the composable leaves and re-enters composition.
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacing.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 9 and 1 split the row width 90/10, so on a 400dp row the title gets 360dp
            // and the toggle 40dp.
            VolvoText(modifier = Modifier.weight(9f),
                text = stringResource(StringResources.meldaVio_address_box_title),
                textColor = VolvoTheme.colors.text.primary,
                fontStyle = VolvoTheme.typography.body)
            // onCheckedChange receives the new checked value, which is the inverse of expanded, so
            // assigning it flips the state and triggers recomposition.
            IconToggleButton(modifier = Modifier.weight(1f),
                checked = expanded, onCheckedChange = {
                    expanded = it
                }) {
                // The arrow points up while the address is shown and down while it is hidden.
                Icon(
                    imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = "",
                    tint = VolvoTheme.colors.text.primary
                )
            }
        }
        // The address and its spacer are composed only while expanded, so collapsing removes them
        // from layout and the column shrinks to the title row.
        if (expanded) {
            // Border comes before padding in the chain, so the border outlines the outer bounds
            // and the text sits innerPadding inside it.
            VolvoText(
                modifier = Modifier
                    .border(
                        1.dp,
                        VolvoTheme.colors.border.primary,
                        shapes.medium
                    )
                    .padding(VolvoTheme.spacing.innerPadding)
                    .fillMaxWidth(),
                text = stringResource(StringResources.volvo_corporation_address),
                fontStyle = VolvoTheme.typography.body
            )
            // Adds contentPadding of space below the address box, present only in the expanded
            // state.
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.contentPadding))
        }
    }
}

@Composable
private fun VolvoExpandableAddressBoxPreview() {
    // darkTheme follows the device setting, so the preview renders in whichever mode the system
    // uses.
    VolvoAppTheme(
        darkTheme = isSystemInDarkTheme(),
        content = {
            VolvoExpandableAddressBox()
        }
    )
}
