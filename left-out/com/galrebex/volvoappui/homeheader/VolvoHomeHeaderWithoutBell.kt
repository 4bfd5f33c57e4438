/*
 * Builds a home screen header as a vertical column: a headline row on top, then up to two optional
 * sub-header rows below it. VolvoHomeHeaderWithoutBell hands its flags, headline, content
 * description and click callback to the private Header, which draws an optional Bluetooth icon and
 * then the headline, followed by a car switch when enabled. Each sub-header row is drawn only when
 * its value is non-null; aqiStatus goes to the first and alpha to the second.
 */
package com.galrebex.volvoappui.homeheader

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
private fun Header(
    showBluetooth: Boolean,
    showCarSwitch: Boolean,
    header: String,
    contentDesc: String,
    onCarSwitchClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.spacing.horizontal,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        // The Bluetooth icon sits outside the inner Row, so tapping it never triggers the car
        // switch callback.
        if (showBluetooth) {
            Image(
                painterResource(id = DrawableIds.ic_bluetooth_connected),
                contentDescription = "bluetooth"
            )
        }

        // The click handler is attached only when the car switch is shown, so with showCarSwitch
        // false the headline takes no clicks and onCarSwitchClicked is never called.
        val additionalModifier =
            if (showCarSwitch) {
                Modifier.clickable {
                    onCarSwitchClicked()
                }
            } else {
                Modifier
            }

        Row(
            modifier = Modifier.then(additionalModifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, fill = false) lets the headline shrink to leave room for the car switch
            // but never stretch past its own width, and maxLines = 1 keeps a long headline on one
            // line.
            VolvoText(
                text = header,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .semantics(mergeDescendants = false) {
                        this.contentDescription = contentDesc
                    },
                style = VolvoTheme.typography.headline,
                color = VolvoTheme.colors.text.primary,
                textAlign = TextAlign.End,
                maxLines = 1,
            )
            if (showCarSwitch) {
                CarSwitch(
                    modifier = Modifier
                        .padding(start = VolvoTheme.spacing.start)
                )
            }
        }


    }

}

/**
 * Renders the header with the car switch and both sub-headers, in a theme that follows the system
 * dark mode setting.
 */
@VolvoPreviewToggler
@Composable
fun PreviewHomeHeaderWithoutBell() = VolvoAppTheme(isSystemInDarkTheme()) {
    VolvoHomeHeaderWithoutBell(
        header = "Home header",
        firstSubHeader = SubHeader.WindowOpen,
        secondSubHeader = SubHeader.PowerRemaining,
        showCarSwitch = true
    )
}

@Composable
fun VolvoHomeHeaderWithoutBell(
    modifier: Modifier = Modifier,
    header: String,
    firstSubHeader: SubHeader? = null,
    secondSubHeader: SubHeader? = null,
    showBluetooth: Boolean = false,
    aqiStatus: AqiStatus? = null,
    contentDescription: String = "",
    alpha: Float = 1f,
    showCarSwitch: Boolean = false,
    onCarSwitchClicked: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The headline row is always drawn first, whatever sub-headers are passed.
        Header(showBluetooth, showCarSwitch, header, contentDescription, onCarSwitchClicked)

        // A null sub-header skips its row entirely, so the column holds one to three rows.
        firstSubHeader?.let {
            FirstSubHeader(it, aqiStatus)
        }

        secondSubHeader?.let {
            SecondSubHeader(it, alpha)
        }
    }
}
