/*
 * Draws one timeline entry of the order status card inside a ConstraintLayout: a subtitle at the
 * top, a column holding the entry's title and optional buttons below it, and a status icon with
 * connector lines above and below. The boolean parameters are copied into local flags that decide
 * which lines appear, which icon is drawn, how the lower line is colored and whether the connect
 * button shows. The orchestrator receives every interaction: onItemClicked asks for the customize
 * link, openUrl opens it and onRefresh runs from the connect button, while errorMessage supplies
 * the link text the customize button opens. Placement hinges on the icon being tied to the
 * column's top and both lines being tied to the icon.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import torravan.buttons.VolvoButton
import app.resources3.ColorIds
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingViewOrchestrator
import com.galrebex.ordertracking.ui.landing.TimelineItem
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.utils.withTestTag
import app.ordertracking.formatting.replacePlaceholders
import se.evtanor.vcc.R
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.theme.emphasized
import app.ui.theme.VolvoTheme

/**
 * The status card's content, laid out in the card's ConstraintLayout.
 */
@Composable
internal fun ConstraintLayoutScope.OrderTrackingStatusContent(
    item: TimelineItem,
    orchestrator: OrderTrackingLandingViewOrchestrator,
    errorMessage: String?,
    settings: Map<String, String>,
    isArrivedAtDealer: Boolean,
    isUsConfigWindowOpen: Boolean,
    isVisible: Boolean,
    isBannerVisible: Boolean,
    isSwitchEnabled: Boolean,
) {
    // The card's caller passes the first/last place of the item on the timeline, the in-progress
    // and midway flags, the customize URL, the placeholders and the connect flag under these names.
    val isFirstItem = isArrivedAtDealer
    val isLastItem = isUsConfigWindowOpen
    val showActiveStatusInProgress = isVisible
    val showTimelineMidway = isBannerVisible
    val showConnectYourVolvo = isSwitchEnabled
    run {
        // Each composition constrains a fresh set of five refs.
        val (statusIcon, topLine, bottomLine, subtitle, statusColumn) = createRefs()
        val value = stringResource(StringResourceIds.orderTrackingUS_landing_track_order_subtitle)
        val style = VolvoTheme.typography.caption
        val tint = VolvoTheme.colors.foreground.secondary
        // The subtitle is pinned to the parent's top-start corner, and every other element is
        // placed relative to it or to the icon.
        VolvoText(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.small, bottom = VolvoTheme.spacing.small)
                .constrainAs(subtitle) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            text = value,
            color = tint,
            style = style
        )
        // The column starts directly under the subtitle and shares its start edge, so the title
        // lines up with the subtitle's left edge.
        Column(
            modifier = Modifier.constrainAs(statusColumn) {
                top.linkTo(subtitle.bottom)
                start.linkTo(subtitle.start)
            }
        ) {
            // The title comes from the item's string resource, with its placeholders filled from
            // the settings map before it is shown.
            val formattedDate = replacePlaceholders(stringResource(item.timelineTitleResource), settings)
            val statusColor = VolvoTheme.colors.foreground.secondary
            val statusStyle = VolvoTheme.typography.body.emphasized()
            VolvoText(
                modifier = Modifier.withTestTag("orderStatus_txt"),
                text = formattedDate,
                color = statusColor,
                style = statusStyle
            )

            // This checks the item's own isUsConfigWindowOpen field, not the parameter of the same
            // name, which was copied into isLastItem above.
            if (item.isUsConfigWindowOpen) {
                // The customize link is requested once while it is missing, not on every
                // recomposition.
                LaunchedEffect(item, errorMessage == null) {
                    // Because the key includes whether errorMessage is null, the effect runs again
                    // each time that state flips, but it only calls the orchestrator when the
                    // value is still null.
                    if (errorMessage == null) orchestrator.onItemClicked(item)
                }
                val customizeUrl = errorMessage
                // A null or blank value shows no button. Any other value is passed unchanged to
                // openUrl when the button is clicked.
                if (customizeUrl != null && !customizeUrl.isBlank()) {
                    val customizeText = stringResource(StringResourceIds.orderTrackingUS_orderStatus_customize_button)
                    val customizeModifier = Modifier
                        .padding(top = VolvoTheme.spacing.medium)
                        .withTestTag("customize_button")
                    val small = ButtonSize.Small
                    VolvoButton(
                        modifier = customizeModifier,
                        text = customizeText,
                        size = small,
                        onClick = { orchestrator.openUrl(customizeUrl) }
                    )
                }
            }

            // This button only calls onRefresh on the orchestrator and opens nothing.
            if (showConnectYourVolvo) {
                val connectYourVolvoText = stringResource(StringResourceIds.orderTrackingUS_orderStatus_usOrderDelivered_title)
                val connectYourVolvo = Modifier
                    .padding(top = VolvoTheme.spacing.medium)
                    .withTestTag("connect_your_volvo_button")
                VolvoButton(
                    modifier = connectYourVolvo,
                    text = connectYourVolvoText,
                    size = ButtonSize.Small,
                    onClick = { orchestrator.onRefresh() }
                )
            }
        }

        // The line above the icon is hidden for the first entry. It runs from the parent's top
        // down to the icon's top, centered on the icon, and the fill-to-constraints height lets it
        // stretch to cover that gap.
        if (!isFirstItem) {
            val resolvedColor = colorResource(ColorIds.blue_status_line)
            val dividerModifier = Modifier.width(2.dp)
            Divider(
                modifier = dividerModifier.constrainAs(topLine) {
                    top.linkTo(parent.top)
                    bottom.linkTo(statusIcon.top)
                    start.linkTo(statusIcon.start)
                    end.linkTo(statusIcon.end)
                    height = Dimension.fillToConstraints
                },
                color = resolvedColor
            )
        }
        // The line below the icon is hidden for the last entry. It runs from the icon's bottom to
        // the parent's bottom, so its length follows the height of the card's content.
        if (!isLastItem) {
            // The line below the icon is split in two halves; the upper half shows progress.
            Column(
                modifier = Modifier.width(2.dp).constrainAs(bottomLine) {
                    top.linkTo(statusIcon.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(statusIcon.start)
                    end.linkTo(statusIcon.end)
                    height = Dimension.fillToConstraints
                }
            ) {
                // With equal weights, each half takes half the line. For example, a 40dp line
                // gives 20dp per half. The upper half is blue only when showTimelineMidway is set.
                Divider(
                    modifier = Modifier.weight(0.5f).width(2.dp),
                    color = colorResource(
                        if (showTimelineMidway) ColorIds.blue_status_line else ColorIds.grey_status_line
                    )
                )
                // The lower half is always grey, whatever the flags.
                Divider(
                    modifier = Modifier.weight(0.5f).width(2.dp),
                    color = colorResource(ColorIds.grey_status_line)
                )
            }
        }
        // The active ellipse marks an entry in progress; every other entry gets the blue ellipse.
        val placeholderId = if (showActiveStatusInProgress)
            R.drawable.ic_ellipse_active
        else
            R.drawable.ic_ellipse_blue
        val iconSource = Source.Local(painterResource(placeholderId))
        val iconModifier = Modifier
            .padding(top = 2.dp, bottom = 2.dp)
            .width(16.dp)
            .height(16.dp)
        // The icon's top is aligned with the column's top, so it sits beside the title line. With
        // 16dp of size plus 2dp of padding above and below, it takes 20dp of height, and the
        // connector lines meet its padded edges.
        VolvoImage(
            modifier = iconModifier.constrainAs(statusIcon) {
                top.linkTo(statusColumn.top)
                start.linkTo(parent.start)
            },
            source = iconSource
        )
    }
}
