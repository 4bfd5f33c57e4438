/*
 * Builds a home-screen header in Jetpack Compose: a title row with an optional bluetooth icon, an
 * optional car-switch arrow and a notification bell, followed by up to two label/value sub-header
 * rows. VolvoHomeHeader is the entry point and stacks the private Header and, when their SubHeader
 * arguments are non-null, FirstSubHeader and SecondSubHeader in one Column. The composables keep
 * no state of their own, and taps reach the caller only through the onInboxBellClicked and
 * onCarSwitchClicked lambdas. All spacing, colors and text styles are read from VolvoTheme, which
 * the preview supplies by wrapping the header in VolvoAppTheme.
 */
package com.galrebex.volvoappui.homeheader

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

import designsystem.DesignSystemDrawables

/**
 * The row's contentDescription covers both texts as one announcement. The alpha modifier only
 * changes drawing, so at 0f the row still keeps its height in the Column.
 */
@Composable
fun SecondSubHeader(secondSubHeader: SubHeader, alpha: Float) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.dimensions.paddingMedium
            )
            .semantics {
                contentDescription = secondSubHeader.contentDescription
            }
            .alpha(alpha),
        verticalAlignment = Alignment.CenterVertically
    ) {
        VolvoText(
            modifier = Modifier
                .padding(
                    end = VolvoTheme.dimensions.paddingMedium
                ),
            text = secondSubHeader.label,
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.body
        )
        VolvoText(
            text = secondSubHeader.value,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body
        )
    }
}

@Composable
private fun Header(
    showBluetooth: Boolean,
    showCarSwitch: Boolean,
    header: String,
    contentDesc: String,
    badgeCounter: Int = 0,
    hasWarningNotification: Boolean = false,
    onBellClicked: () -> Unit,
    onCarSwitchClicked: () -> Unit
) {
    // SpaceBetween together with the weighted inner Row pins the bell to the right edge, whatever
    // length the title has.
    Row(
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.dimensions.paddingMedium
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this Row all width the bell leaves over, so a long title cannot push
        // the bell off screen.
        Row(
            modifier = Modifier
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showBluetooth) {
                Image(
                    painter = painterResource(id = DrawableIds.ic_bluetooth_connected),
                    contentDescription = "bluetooth"
                )
            }
            Row(
                modifier = if (showCarSwitch) Modifier.clickable {
                    onCarSwitchClicked()
                } else Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight with fill = false lets the title shrink and end in an ellipsis on one
                // line without stretching. The arrow therefore sits right after short text, and
                // stays visible after long text that gets cut.
                VolvoText(
                    modifier = Modifier
                        .weight(
                            weight = 1f,
                            fill = false
                        )
                        .semantics {
                            contentDescription = contentDesc
                        },
                    text = header,
                    color = VolvoTheme.colors.text.primary,
                    style = VolvoTheme.typography.heading,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (showCarSwitch) {
                    CarSwitch()
                }
            }
        }
        VolvoNotificationBell(
            badgeCount = badgeCounter,
            hasWarningNotification = hasWarningNotification,
            onClick = { onBellClicked() }
        )
    }
}

/**
 * The label may shrink and end in an ellipsis, but the value is not weighted. Long content is
 * therefore cut from the label, never from the value.
 */
@Composable
fun FirstSubHeader(
    firstSubHeader: SubHeader,
    aqiStatus: AqiStatus?
) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.dimensions.paddingMedium
            )
            .semantics {
                contentDescription = firstSubHeader.contentDescription
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        VolvoText(
            modifier = Modifier
                .padding(
                    end = VolvoTheme.dimensions.paddingMedium
                )
                .weight(1f, fill = false),
            text = firstSubHeader.label,
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // A 1.dp wide Divider acts as a vertical separator between label and value. Its height
        // comes from the theme.
        Divider(
            modifier = Modifier
                .width(1.dp)
                .height(VolvoTheme.dimensions.dividerHeight),
            color = VolvoTheme.colors.text.secondary
        )
        VolvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.dimensions.paddingMedium,
                    end = VolvoTheme.dimensions.paddingMedium
                ),
            text = firstSubHeader.value,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body
        )
        // The AQI indicator follows the value and is left out entirely when aqiStatus is null.
        if (aqiStatus != null) {
            VolvoAqiStatus(status = aqiStatus)
        }
    }
}

/**
 * The modifier is applied before the padding and size, so callers can add to the 12.dp icon but
 * its size is still forced.
 */
@Composable
fun CarSwitch(
    modifier: Modifier = Modifier
) {
    Icon(
        painter = painterResource(id = DesignSystemDrawables.ic_arrow_down),
        contentDescription = "select car",
        modifier = modifier
            .padding(
                start = VolvoTheme.dimensions.paddingSmall
            )
            .size(12.dp),
        tint = VolvoTheme.colors.text.primary
    )
}

/**
 * The alpha affects only the second sub-header. aqiStatus is passed through FirstSubHeader, so it
 * is only shown when firstSubHeader is non-null as well.
 */
@Composable
fun VolvoHomeHeader(
    modifier: Modifier = Modifier,
    header: String,
    firstSubHeader: SubHeader? = null,
    secondSubHeader: SubHeader? = null,
    showBluetooth: Boolean = false,
    aqiStatus: AqiStatus? = null,
    contentDescription: String = "",
    hasWarningMessage: Boolean = false,
    inboxBadgeCounter: Int = 0,
    alpha: Float = 1f,
    showCarSwitch: Boolean = false,
    onCarSwitchClicked: () -> Unit = {},
    onInboxBellClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = VolvoTheme.dimensions.screenPadding
            )
            .fillMaxWidth()
    ) {
        // The arguments are passed by position and must follow Header's parameter order.
        // Reordering that signature would silently swap the two Booleans or the two click lambdas.
        Header(
            showBluetooth,
            showCarSwitch,
            header,
            contentDescription,
            inboxBadgeCounter,
            hasWarningMessage,
            onInboxBellClicked,
            onCarSwitchClicked
        )
        if (firstSubHeader != null) {
            FirstSubHeader(firstSubHeader, aqiStatus)
        }
        if (secondSubHeader != null) {
            SecondSubHeader(secondSubHeader, alpha)
        }
    }
}

/**
 * Only the required arguments are given here. The preview therefore shows the title and a bell
 * with a zero badge, no sub-headers, and a theme that follows the system dark setting.
 */
@Composable
fun PreviewHomeHeader() {
    VolvoAppTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        VolvoHomeHeader(
            header = "Header",
            onInboxBellClicked = {}
        )
    }
}
