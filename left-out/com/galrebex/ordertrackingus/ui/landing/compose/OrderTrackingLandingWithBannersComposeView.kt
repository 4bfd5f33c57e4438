/*
 * Builds a scrollable landing screen with three stacked sections: a header with a gradient
 * background and an optional image, a tracking section that shows a single status card, and
 * OrderTrackingBannerArea. Each section reads StateFlow values from viewData through
 * collectAsState, so a change in any value recomposes only the section that reads it. User actions
 * (switch car, inbox bell, image load errors, card clicks) go straight to the orchestrator. The
 * status card is chosen by matching the current status against the tracking items. Its position in
 * that list and three independent flags decide whether its icon, divider and title text are shown.
 */
package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.galrebex.ordertrackingus.ui.landing.LandingViewState
import com.galrebex.ordertrackingus.ui.landing.OrderStatusHolder
import com.galrebex.ordertrackingus.ui.landing.OrderTrackingOrchestrator
import com.galrebex.volvoappui.AsyncImage
import com.galrebex.volvoappui.VolvoScaffold as Scaffold
import com.galrebex.volvoappui.Source

import header.TopPartHeader
import resources.R
import style.toCompose
import theme.AppSpacing
import widgets.Text

@Composable
fun OrderTrackingLandingWithBannersComposeView(
    orchestrator: OrderTrackingOrchestrator,
    viewData: LandingViewState.LandingViewData
) {
    // Padding is applied before verticalScroll, so the scrolling region sits inside the scaffold's
    // insets instead of scrolling under them.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // The call order here sets the vertical order on screen: header, then tracking, then
            // banners.
            TopPart(orchestrator, viewData)

            OrderTracking(orchestrator, viewData)

            OrderTrackingBannerArea(orchestrator, viewData)
        }
    }
}

@Composable
private fun TopPart(
    orchestrator: OrderTrackingOrchestrator,
    viewData: LandingViewState.LandingViewData
) {
    // Each collected value is a separate subscription, and TopPart recomposes whenever any one of
    // these five values changes.
    val title by viewData.title.collectAsState()
    val imageUrl by viewData.imageUrl.collectAsState()
    val badgeCount by viewData.badgeCount.collectAsState()
    val showSubtitle by viewData.isSubtitleVisible.collectAsState()
    val actionEnabled by viewData.isActionEnabled.collectAsState()

    // Background fades from half transparent to fully transparent
    val gradient = Brush.verticalGradient(
        listOf(
            AppSpacing.colors.backgroundColors.primary.copy(alpha = 0.5f),
            AppSpacing.colors.backgroundColors.primary.copy(alpha = 0.0f)
        )
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(gradient)
    ) {
        // Method references are passed, so the header calls the orchestrator directly and this
        // composable keeps no click state.
        TopPartHeader(
            modifier = Modifier
                .padding(top = AppSpacing.spacing.topPadding),
            title = title,
            testTag = "home_title",
            notificationsCount = badgeCount,
            showSubtitle = showSubtitle,
            actionButtonEnabled = actionEnabled,
            profileSwitchAction = orchestrator::onSwitchCarClicked,
            notificationsAction = orchestrator::onInboxBellClicked
        )

        // The minimum height holds 200dp of space even when no image is drawn, so the tracking
        // section below sits at the same position either way.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 200.dp),
            contentAlignment = Alignment.Center
        ) {
            // An empty URL skips AsyncImage entirely, which leaves the box as blank gradient
            // space.
            if (imageUrl.isNotEmpty()) {
                // Load errors are wrapped in an Exception before they are reported. Loading-state
                // updates are ignored.
                AsyncImage(
                    modifier = Modifier.fillMaxSize(),
                    source = Source.Url(
                        url = imageUrl,
                        onLoadingState = {},
                        onErrorState = {
                            orchestrator.onImageLoadError(
                                Exception(it)
                            )
                        },
                    )
                )
            }
        }
    }
}

@Composable
private fun OrderTracking(
    orchestrator: OrderTrackingOrchestrator,
    viewData: LandingViewState.LandingViewData
) {
    // Each of these values is collected once here and passed down, so the card does not subscribe
    // to them itself.
    val trackingItems by viewData.trackingItems.collectAsState()
    val isPrimary by viewData.isPrimary.collectAsState()
    val isSecondary by viewData.isSecondary.collectAsState()
    val status by viewData.status.collectAsState()
    val isTertiary by viewData.isTertiary.collectAsState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppSpacing.spacing.contentPadding,
                top = AppSpacing.spacing.topPadding,
                end = AppSpacing.spacing.contentPadding,
                bottom = AppSpacing.spacing.contentPadding
            )
    ) {
        // The section title comes from a string resource and is shown even when no status card
        // appears below it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppSpacing.spacing.textPadding),
            text = stringResource(R.string.orderTrackingUS_landing_track_order_title),
            style = AppSpacing.typography.title.toCompose(),
            color = AppSpacing.colors.textColors.primary
        )

        // A null status shows no card. Otherwise the first item whose status equals it is shown,
        // and no match also shows nothing. For example, with items [A, B, C] and status B, the
        // card for B gets isFirst false and isLast false. Calling first() and last() is safe here
        // because a match proves the list is not empty.
        status?.let {
            trackingItems.firstOrNull { item -> item.status == status }?.let { item ->
                OrderTrackingStatusCard(
                    item,
                    orchestrator,
                    viewData,
                    trackingItems.first() == item,
                    trackingItems.last() == item,
                    isPrimary,
                    isSecondary,
                    isTertiary,
                )
            }
        }
    }
}

/**
 * Opting in is required for the clickable Card overload that takes onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun OrderTrackingStatusCard(
    item: OrderStatusHolder,
    orchestrator: OrderTrackingOrchestrator,
    viewData: LandingViewState.LandingViewData,
    isFirst: Boolean,
    isLast: Boolean,
    isPrimary: Boolean = false,
    isSecondary: Boolean = false,
    isTertiary: Boolean = false,
) {
    val statusLabels by viewData.statusLabels.collectAsState()
    // The title is collected from the item's own flow, so the card text updates without the list
    // changing.
    val title by item.title.collectAsState()

    // The whole card is one click target. The callback receives no item, so the orchestrator has
    // to work out the context itself.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 84.dp),
        elevation = AppSpacing.spacing.cardElevation,
        backgroundColor = AppSpacing.colors.backgroundColors.secondary,
        onClick = {
            orchestrator.onOrderStatusCardClicked()
        }
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(
                    start = AppSpacing.spacing.cardStartPadding,
                    end = AppSpacing.spacing.cardEndPadding
                ),
        ) {
            // All three references are created on every composition, even when a flag leaves the
            // matching child out.
            val (statusImage, line, textImage) = createRefs()

            // The icon drawable comes from the item's status, so each status draws its own icon.
            if (isPrimary) {
                Icon(
                    painterResource(id = item.status.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = 16.dp
                        )
                        .size(48.dp)
                        .constrainAs(statusImage) {
                            // The 16dp margin is added on top of the 16dp padding, so the icon's
                            // visible edge sits 32dp from the card's start. With 8dp above and 8dp
                            // below, the 48dp icon needs 64dp, which fits inside the card's 84dp
                            // minimum height.
                            start.linkTo(parent.start, 16.dp)
                            top.linkTo(parent.top, 8.dp)
                            bottom.linkTo(parent.bottom, 8.dp)
                        },
                )
            }

            if (isSecondary) {
                Divider(
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            end = 8.dp
                        )
                        .constrainAs(line) {
                            // The divider fills the gap between the icon's end and the text's
                            // start, each side keeping an 8dp margin on top of its own 8dp
                            // padding.
                            start.linkTo(statusImage.end, 8.dp)
                            end.linkTo(textImage.start, 8.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .alpha(
                            when (isFirst) {
                                // For the first item the divider is fully transparent rather than
                                // removed, so it still takes up space and the layout stays the
                                // same as for other positions.
                                true -> 0f
                                false -> 1f
                            }
                        ),
                )
            }

            if (isTertiary) {
                Text(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .fillMaxWidth()
                        .constrainAs(textImage) {
                            // The text is anchored to the parent with a fixed 32dp start margin
                            // instead of to the icon. The larger 12dp top margin against 4dp at
                            // the bottom shifts the text slightly downward.
                            start.linkTo(parent.start, 32.dp)
                            end.linkTo(parent.end, 16.dp)

                            top.linkTo(parent.top, 12.dp)
                            bottom.linkTo(parent.bottom, 4.dp)
                        },
                    text = title,
                    color = Color.Black,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}
