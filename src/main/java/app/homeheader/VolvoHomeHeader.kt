/*
 * Draws a home screen header: a title row with an optional Bluetooth image, a title that can act
 * as a button with a down arrow, and a notification bell, followed by up to two optional
 * sub-header rows. VolvoHomeHeader stacks these rows in a Column with screen-edge padding and
 * passes its arguments down to the private row builders. Nothing here keeps state, so each
 * recomposition decides every row and branch from the current arguments alone. FirstSubHeader is
 * internal and takes its own padding and an optional click handler, so callers outside this header
 * can reuse it.
 */
package app.homeheader

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.VolvoTheme
import se.evtanor.vcc.R
import headers.HeaderNotificationBell
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import com.galrebex.volvoappui.DrawableResources
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.withTestTag

/**
 * The title row is always drawn, and each sub-header row appears only when its HomeSubHeader is
 * non-null. aqiStatus reaches only the first sub-header, so it is never shown when firstSubHeader
 * is null. secondSubHeaderAlpha fades only the second row.
 */
@Composable
fun VolvoHomeHeader(
    modifier: Modifier = Modifier,
    header: String,
    firstSubHeader: HomeSubHeader? = null,
    secondSubHeader: HomeSubHeader? = null,
    isBluetoothConnected: Boolean = false,
    aqiStatus: AqiStatusValue? = null,
    titleTestTag: String = "",
    showBadge: Boolean = false,
    notificationCount: Int = 0,
    secondSubHeaderAlpha: Float = 1f,
    isHeaderClickable: Boolean = false,
    onHeaderClicked: () -> Unit = {},
    onInboxBellClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = VolvoTheme.spacing.screenEdge())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Arguments are positional, so their order must match Header's parameter list. The two
        // lambdas come last, and swapping them would still compile but would send bell taps to the
        // title handler.
        Header(
            isBluetoothConnected,
            isHeaderClickable,
            header,
            titleTestTag,
            notificationCount,
            showBadge,
            onInboxBellClicked,
            onHeaderClicked
        )
        firstSubHeader?.let { subHeader ->
            FirstSubHeader(subHeader, aqiStatus)
        }
        secondSubHeader?.let { subHeader ->
            SecondSubHeader(subHeader, secondSubHeaderAlpha)
        }
    }
}

@Composable
private fun Header(
    isBluetoothConnected: Boolean,
    clickable: Boolean,
    header: String,
    titleTestTag: String,
    notificationCount: Int = 0,
    showBadge: Boolean = false,
    onBellClicked: () -> Unit,
    onHeaderClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.standard()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this row all the width the bell does not use, which keeps the bell
        // pinned to the end edge.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isBluetoothConnected) {
                Image(
                    painter = painterResource(id = DrawableResources.ic_bluetooth_connected),
                    modifier = Modifier.withTestTag("bluetooth"),
                    contentDescription = "bluetooth"
                )
            }
            // The clickable modifier and the arrow icon below both depend on the same flag, so a
            // tap target always comes with its visual cue.
            Row(
                modifier = if (clickable) {
                    Modifier.clickable {
                        onHeaderClicked()
                    }
                } else Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, fill = false) lets a long title shrink and ellipsize on one line,
                // leaving room for the arrow. Because the title is not stretched, a short title
                // keeps the arrow right next to its text.
                volvoText(
                    text = header,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .withTestTag(titleTestTag),
                    color = VolvoTheme.colors.text().primary,
                    style = TextStyles.resolve(VolvoTheme.typography.title()),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (clickable) {
                    CarSwitch(
                        modifier = Modifier
                    )
                }
            }
        }
        // showBadge acts as a gate on the count. For example, showBadge = false with
        // notificationCount = 5 passes 0.
        HeaderNotificationBell(
            badgeCounter = if (showBadge) notificationCount else 0,
        ) { onBellClicked() }
    }
}

@Composable
internal fun FirstSubHeader(
    firstSubHeader: HomeSubHeader,
    aqiStatus: AqiStatusValue?,
    horizontalPadding: Dp = VolvoTheme.spacing.standard(),
    onClick: (() -> Unit)? = null
) {
    // The test tag on this row comes from the sub-header's contentDescription.
    Row(
        modifier = Modifier
            .padding(
                top = VolvoTheme.spacing.standard(),
                start = horizontalPadding,
                end = horizontalPadding
            )
            .withTestTag(firstSubHeader.contentDescription),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is the only part that can be tapped, and only when onClick is non-null.
        // Without a handler it has no click or Button role.
        volvoText(
            text = firstSubHeader.subHeader,
            modifier = Modifier
                .padding(end = VolvoTheme.spacing.standard())
                // Only clickable when a click handler is given
                .conditional(onClick != null) {
                    clickable(
                        role = Role.Button,
                        onClick = { onClick?.invoke() }
                    )
                }
                .weight(1f, fill = false),
            color = VolvoTheme.colors.text().secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The divider and the value are drawn only for a non-empty value. With an empty value, the
        // row shows the label followed directly by any AQI status.
        if (firstSubHeader.value.isNotEmpty()) {
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .height(VolvoTheme.spacing.dividerHeight()),
                color = VolvoTheme.colors.text().secondary
            )
            volvoText(
                text = firstSubHeader.value,
                color = VolvoTheme.colors.text().primary,
                style = TextStyles.resolve(VolvoTheme.typography.body()),
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing.standard(),
                        end = VolvoTheme.spacing.standard()
                    )
            )
        }
        // The AQI status goes last in the row, after the value when one is shown.
        aqiStatus?.let { VolvoAqiStatus(status = aqiStatus) }
    }
}

@Composable
private fun SecondSubHeader(
    secondSubHeader: HomeSubHeader,
    alpha: Float
) {
    // The alpha applies to the whole row, so both texts fade together. At 0f the row becomes
    // invisible but still takes up its layout space.
    Row(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.standard())
            .withTestTag(secondSubHeader.contentDescription)
            .alpha(alpha),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike the first sub-header, neither text here sets maxLines or an ellipsis. The value
        // is drawn even when it is empty, with no divider.
        volvoText(
            text = secondSubHeader.subHeader,
            modifier = Modifier.padding(end = VolvoTheme.spacing.standard()),
            color = VolvoTheme.colors.text().secondary
        )
        volvoText(
            text = secondSubHeader.value,
            color = VolvoTheme.colors.text().primary,
            style = TextStyles.resolve(VolvoTheme.typography.body())
        )
    }
}

/**
 * Draws a 12dp down-arrow icon tinted with the primary text colour, spaced from the title by the
 * icon gap.
 */
@Composable
private fun CarSwitch(
    modifier: Modifier = Modifier
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_down),
        modifier = modifier
            .padding(start = VolvoTheme.spacing.iconGap())
            .size(12.dp),
        contentDescription = "select car",
        tint = VolvoTheme.colors.text().primary
    )
}
