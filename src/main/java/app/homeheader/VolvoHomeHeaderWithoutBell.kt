/*
 * Builds a home screen header: a one-line title row, optionally preceded by a Bluetooth image and
 * followed by an action icon, above an optional sub-header row. VolvoHomeHeaderWithoutBell stacks
 * these in a Column, gives the title row to Header, and hands the sub-header, AQI value and bell
 * callback to FirstSubHeader. A non-null icon both draws ActionIcon and makes the title clickable.
 */
package app.homeheader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.VolvoText as volvoText
import app.theme.textStyle
import app.ui.theme.VolvoTheme
import androidx.compose.material.Icon
import com.galrebex.volvoappui.DrawableResources
import com.galrebex.torravan.utils.testTagAsResourceIfNotNull

@Composable
fun VolvoHomeHeaderWithoutBell(
    modifier: Modifier = Modifier,
    header: String,
    homeSubHeader: HomeSubHeader? = null,
    connected: Boolean = false,
    aqiStatusValue: AqiStatusValue? = null,
    testTag: String? = null,
    icon: ImageVector? = null,
    onClick: () -> Unit = { },
    onBellClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
    ) {
        // onClick fires only when icon is non-null, since Header attaches the click handler only
        // in that case.
        Header(connected, icon, header, testTag, onClick)

        // Without a sub-header, aqiStatusValue and onBellClick are dropped, so nothing shows below
        // the title even if they are set.
        if (homeSubHeader != null) {
            FirstSubHeader(
                homeSubHeader,
                aqiStatusValue,
                VolvoTheme.spacing.medium,
                onBellClick
            )
        }
    }
}

@Composable
fun Header(
    connected: Boolean,
    icon: ImageVector?,
    header: String,
    testTag: String?,
    onClick: () -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {

        // The Bluetooth image sits outside the clickable row, so tapping it does not trigger
        // onClick.
        if (connected) {
            Image(
                painter = painterResource(DrawableResources.ic_bluetooth_connected),
                contentDescription = "bluetooth"
            )
        }

        // Only the header with an action icon reacts to clicks
        Row(
            modifier = if (icon != null) {
                Modifier.clickable(onClick = { onClick() })
            } else {
                Modifier
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            volvoText(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .testTagAsResourceIfNotNull(testTag),
                text = header,
                isHtml = false,
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.title.textStyle(),
                textAlign = TextAlign.Center,
                maxLines = 1
            )

            if (icon != null) {
                ActionIcon(
                    modifier = Modifier.padding(start = VolvoTheme.spacing.extraSmall),
                    icon = icon
                )
            }
        }
    }
}

@Composable
fun ActionIcon(modifier: Modifier = Modifier, icon: ImageVector) {
    // The icon is drawn at 12dp and tinted with the primary text color to match the title, and the
    // start padding here adds to any padding passed in modifier.
    Icon(
        imageVector = icon,
        contentDescription = "select car",
        modifier = modifier
            .padding(start = VolvoTheme.spacing.extraSmall)
            .size(12.dp),
        tint = VolvoTheme.colors.text.primary
    )
}
