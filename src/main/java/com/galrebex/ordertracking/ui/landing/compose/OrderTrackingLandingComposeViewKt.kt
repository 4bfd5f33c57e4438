/*
 * Renders the order tracking landing screen in Jetpack Compose from a view state whose values
 * arrive as state flows. The top composable collects the flags that decide which sections appear.
 * It wraps everything in the app scaffold and a bottom sheet layout, and stacks the sections in
 * one vertically scrolling column in a fixed order. Each private section collects the flows it
 * needs itself, so the timeline flow, for instance, is read both at the top and again inside the
 * timeline. Clicks, image load errors and lazy data requests go to the orchestrator instead of
 * changing local state, and the screen changes only when the flows emit.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.homeheader.VolvoHomeHeader
import app.model.VelraRia
import app.resources2.StringResourceIds
import app.theme.emphasized
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import com.galrebex.insurance.ui.newcarsales.ordertrackingbanner.OrderTrackingBottomSheetLayout
import com.galrebex.ordertracking.ui.landing.OrderState
import com.galrebex.ordertracking.ui.landing.OrderTrackingLanding
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingViewOrchestrator
import com.galrebex.ordertracking.ui.landing.TimelineItem
import com.galrebex.ordertracking.ui.landing.showActiveStatusInProgress
import com.galrebex.ordertracking.ui.landing.showTimelineMidway
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTag
import com.galrebex.velraria.entrypoint.VelraRiaEntryPointComponent
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import se.evtanor.vcc.R
import torravan.buttons.VolvoButton

/**
 * The opt-in is needed for the Material bottom sheet state calls below. orderId is passed only to
 * the sheet layout as displayOrderId; every section below reads its data from viewData or the
 * orchestrator.
 */
@ExperimentalMaterialApi
@Composable
fun OrderTrackingLandingComposeView(
    orchestrator: OrderTrackingLandingViewOrchestrator,
    viewData: OrderTrackingLanding.ViewState,
    orderId: String,
) {
    // Each flag is collected as Compose state, so a change in any of them recomposes this view and
    // adds or removes the matching section. The active status shows once the order's status is on
    // the timeline; the shortage disclaimer follows the mapper's loading-card flag.
    val activeStatus by viewData.orderStatusFlow.collectAsState()
    val showShortageDisclaimer: Boolean by viewData.isLoadingFlow.collectAsState()
    val timeline by viewData.timelineFlow.collectAsState()
    val velraRia by viewData.velraRiaFlow.collectAsState()

    // The scope belongs to this composition and is handed to the sheet layout, so any work it
    // starts there is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // The sheet starts collapsed.
    val modalSheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed),
    )

    // The padding the app scaffold passes to its content is handed to the banner's sheet layout.
    VolvoScaffold { scaffoldPadding ->
        OrderTrackingBottomSheetLayout(
            paddingValues = scaffoldPadding,
            bottomSheetScaffoldState = modalSheetState,
            scope = scope,
            displayOrderId = orderId,
        ) {
            // The padding given to the sheet layout's content is applied before the scroll
            // modifier, so it stays outside the scrolling area. Everything, including every
            // timeline item, is composed at once rather than lazily.
            Column(
                modifier = Modifier
                    .padding(it)
                    .verticalScroll(rememberScrollState()),
            ) {
                // The header and car image are always drawn first; the sections after it appear or
                // disappear as their flags change.
                TopPart(orchestrator, viewData)
                // A null order status leaves out the whole status block, together with the cards
                // it may contain.
                if (activeStatus != null) {
                    ActiveStatus(orchestrator, viewData)
                }
                if (showShortageDisclaimer) {
                    ShortageDisclaimer()
                }
                // Both null and an empty list skip the timeline, so its column and padding are not
                // drawn at all.
                if (!timeline.isNullOrEmpty()) {
                    Timeline(orchestrator, viewData)
                }
                // The order details card has no condition and is always drawn after the optional
                // sections.
                OrderDetailsCard(orchestrator)
                // The VelraRia block is last and appears only while the flow holds a non-null
                // value.
                velraRia?.let { contentfulData ->
                    VelraRia(velraRia = contentfulData)
                }
            }
        }
    }
}

/**
 * Draws the header, the order line, a fixed-height image area and an optional floating info
 * message. Each value is collected from its own flow, so each one updates on its own.
 */
@Composable
private fun TopPart(
    orchestrator: OrderTrackingLandingViewOrchestrator,
    viewData: OrderTrackingLanding.ViewState,
) {
    // The local names differ from the flows they read: the order line comes from subtitleFlow, the
    // image URL from buttonTextFlow, the badge count from progressFlow and the badge flag from
    // isSupportedFlow.
    val title by viewData.titleFlow.collectAsState()
    val orderNumber by viewData.subtitleFlow.collectAsState()
    val infoMessage by viewData.linkTextFlow.collectAsState()
    val carImageUrl by viewData.buttonTextFlow.collectAsState()
    val unreadMessageCount by viewData.progressFlow.collectAsState()
    val showSwitchCar by viewData.showCarSwitchFlow.collectAsState()
    val hasUnreadMessages by viewData.isSupportedFlow.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // The title opens the car switch only when there are cars to switch to.
        VolvoHomeHeader(
            modifier = Modifier.padding(top = VolvoTheme.spacing.xxxLarge),
            header = title,
            titleTestTag = "home_title",
            showBadge = hasUnreadMessages,
            notificationCount = unreadMessageCount,
            isHeaderClickable = showSwitchCar,
            onHeaderClicked = orchestrator::onCarSwitchClicked,
            onInboxBellClicked = orchestrator::onInboxBellClicked,
        )

        VolvoText(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.gutter)
                .withTestTag("orderId_txt"),
            text = orderNumber,
            color = VolvoTheme.colors.subTitleTextColor,
            style = VolvoTheme.typography.body,
        )

        // The 200dp box is laid out even when there is no image, so the text below keeps the same
        // position whether or not a URL is present.
        Box(
            modifier = Modifier
                .height(200.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // A null or empty URL skips the image. orEmpty is still needed below because a
            // delegated local cannot be smart-cast to non-null.
            if (!carImageUrl.isNullOrEmpty()) {
                VolvoImage(
                    modifier = Modifier
                        .fillMaxSize(),
                    source = Source.Remote(
                        url = carImageUrl.orEmpty(),
                        loading = {},
                        error = { error ->
                            LaunchedEffect(error) { orchestrator.showError(Exception(error)) }
                        },
                    ),
                )
            }
        }

        // The message surface appears only for non-empty text. The elvis fallback below exists for
        // the same smart-cast reason as the image URL.
        if (!infoMessage.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The outer padding leaves room around the surface so its 10dp elevation shadow is
                // not clipped.
                Surface(
                    modifier = Modifier.padding(10.dp),
                    shape = RoundedCornerShape(5.dp),
                    color = VolvoTheme.colors.background.primary,
                    elevation = 10.dp,
                ) {
                    VolvoText(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(
                                start = VolvoTheme.spacing.xSmall,
                                top = VolvoTheme.spacing.xSmall,
                                end = VolvoTheme.spacing.xSmall,
                                bottom = VolvoTheme.spacing.xSmall,
                            ),
                        text = infoMessage ?: "",
                        color = VolvoTheme.colors.content.primary,
                        style = VolvoTheme.typography.bodySmall,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Draws a full-width notice row: the icon on the left and a column with a header and a description
 * on the right.
 */
@Composable
private fun ShortageDisclaimer() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFDF3EB)),
    ) {
        // The icon reuses the header string as its content description, so accessibility services
        // read the same text as the visible header. An unspecified tint draws the drawable in its
        // own colours.
        Icon(
            painter = painterResource(id = R.drawable.ic_delivery_shortage),
            contentDescription = stringResource(id = StringResourceIds.orderTrackingV2_shortage_disclaimer_header),
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
            ),
            tint = Color.Unspecified,
        )

        // No start padding is set here because the icon's end padding already separates the text
        // from the icon.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.large,
                    bottom = VolvoTheme.spacing.medium,
                ),
        ) {
            VolvoText(
                text = stringResource(id = StringResourceIds.orderTrackingV2_shortage_disclaimer_header),
                color = VolvoTheme.colors.content.primary,
                style = VolvoTheme.typography.subtitle,
            )

            VolvoText(
                text = stringResource(id = StringResourceIds.orderTrackingV2_shortage_disclaimer_description),
                color = VolvoTheme.colors.content.secondary,
                style = VolvoTheme.typography.body,
            )
        }
    }
}

/**
 * Emits its children straight into the caller's column, with no container of its own, so they
 * stack vertically between the header and the timeline.
 */
@Composable
private fun ActiveStatus(
    orchestrator: OrderTrackingLandingViewOrchestrator,
    viewData: OrderTrackingLanding.ViewState,
) {
    // As in the header, the names do not follow the flows: the status title comes from
    // footerTextFlow, the delivery line from headerTextFlow, and the two card flags from
    // isOnboardingFlow and supportsUsFlow.
    val carStatus by viewData.footerTextFlow.collectAsState()
    val deliveryInfo by viewData.headerTextFlow.collectAsState()
    val showConnectYourCarCard by viewData.isOnboardingFlow.collectAsState()
    val showConnectYourVolvo by viewData.supportsUsFlow.collectAsState()

    // The first card is placed above the status texts and receives the orchestrator's onRefresh as
    // its callback.
    if (showConnectYourVolvo) {
        ConnectYourVolvoCard(orchestrator::onRefresh)
    }

    VolvoText(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.large,
            )
            .withTestTag("carStatus_txt"),
        text = carStatus,
        color = VolvoTheme.colors.content.primary,
        style = VolvoTheme.typography.title.emphasized(),
    )

    VolvoText(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.large,
            ),
        text = deliveryInfo,
        color = VolvoTheme.colors.subTitleTextColor,
        style = VolvoTheme.typography.body,
    )

    // The account-linking card comes after the status texts, so both cards can appear in the same
    // block, one above and one below.
    if (showConnectYourCarCard) {
        ConnectYourCarCard(orchestrator)
    }
}

/**
 * Padding comes before background in the modifier chain, so the background fills only the inner
 * area and the outer margins stay transparent.
 */
@Composable
private fun ConnectYourCarCard(
    orchestrator: OrderTrackingLandingViewOrchestrator,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.xxLarge,
                end = VolvoTheme.spacing.large,
            )
            .background(Color(0xFFF4F4F4)),
    ) {
        VolvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.large,
                    top = VolvoTheme.spacing.xxxLarge,
                    end = VolvoTheme.spacing.large,
                ),
            text = stringResource(id = StringResourceIds.orderTrackingV2_orderStatus_connect_car_header),
            color = VolvoTheme.colors.content.primary,
            style = VolvoTheme.typography.title.emphasized(),
        )

        VolvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.large,
                    top = VolvoTheme.spacing.xLarge,
                    end = VolvoTheme.spacing.large,
                ),
            text = stringResource(id = StringResourceIds.orderTrackingV2_orderStatus_connect_car_description),
            color = VolvoTheme.colors.subTitleTextColor,
            style = VolvoTheme.typography.body,
        )

        // A tap only forwards to onAccountLinkingClicked; nothing on this screen changes until the
        // flows emit.
        VolvoButton(
            modifier = Modifier
                .padding(
                    horizontal = VolvoTheme.spacing.large,
                    vertical = VolvoTheme.spacing.xLarge,
                )
                .withTestTag("connectVolvo_button"),
            text = stringResource(id = StringResourceIds.orderTrackingV2_orderStatus_connect_car_button),
            onClick = {
                orchestrator.onAccountLinkingClicked()
            },
        )
    }
}

/**
 * Collects the list and the progress inputs again, then works out two flags once per recomposition
 * and passes them to every item.
 */
@Composable
private fun Timeline(
    orchestrator: OrderTrackingLandingViewOrchestrator,
    viewData: OrderTrackingLanding.ViewState,
) {
    val timelineOrNull by viewData.timelineFlow.collectAsState()
    // The caller already skips an empty or null list, but orEmpty keeps this composable working on
    // its own and turns null into no items.
    val timelineItems = timelineOrNull.orEmpty()
    val activeStatus by viewData.orderStatusFlow.collectAsState()
    val inProgress by viewData.isVisibleFlow.collectAsState()
    // With no active status the in-progress flag is false, so no item gets the active dot.
    val showActiveStatusInProgress = activeStatus?.let { showActiveStatusInProgress(inProgress, it) } ?: false
    val showTimelineMidway = showTimelineMidway(inProgress, showActiveStatusInProgress)

    Column(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.large,
                end = VolvoTheme.spacing.large,
            ),
    ) {
        // Each item receives its index, which is used only in its text test tag, and whether it
        // equals the list's last element, which removes its connector line.
        timelineItems.forEachIndexed { index, item ->
            TimelineItem(
                item,
                orchestrator,
                index,
                timelineItems.last() == item,
                showActiveStatusInProgress,
                showTimelineMidway,
            )
        }
    }
}

/**
 * Each row places a 16dp status dot at the top left, a 2dp connector line under the dot down to
 * the row's bottom, and the text content to the right of the dot. The 54dp minimum height leaves
 * the connector room even when the text is short.
 */
@Composable
private fun TimelineItem(
    item: TimelineItem,
    orchestrator: OrderTrackingLandingViewOrchestrator,
    index: Int,
    isLastItem: Boolean,
    showActiveStatusInProgress: Boolean = false,
    showTimelineMidway: Boolean = false,
) {
    val retailerInfo by item.inputTextFlow.collectAsState()
    val customizePreorderUrl by item.errorMessageFlow.collectAsState()

    ConstraintLayout(
        modifier = Modifier.defaultMinSize(minHeight = 54.dp),
    ) {
        val (statusIcon, statusLine, statusContent) = createRefs()

        // Pending always gets the plain dot; Active gets the active dot only when in progress;
        // every other case, including Done and Active when not in progress, gets the blue dot.
        Image(
            painter = painterResource(
                id = if (item.state == OrderState.Pending) {
                    R.drawable.ic_ellipse
                } else if (item.state == OrderState.Active && showActiveStatusInProgress) {
                    R.drawable.ic_ellipse_active
                } else {
                    R.drawable.ic_ellipse_blue
                },
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 2.dp, bottom = 2.dp)
                .width(16.dp)
                .height(16.dp)
                .constrainAs(statusIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
        )

        // The last item has no connector, so the timeline ends at its dot.
        if (!isLastItem) {
            // For the active item at the midway point the line is split by weight, blue above and
            // grey below. For a row at its 54dp minimum the line is 54 − 20 = 34dp, giving about
            // 11.2dp blue and 22.8dp grey.
            if (item.state == OrderState.Active && showTimelineMidway) {
                Column(
                    modifier = Modifier
                        .width(2.dp)
                        .constrainAs(statusLine) {
                            top.linkTo(statusIcon.bottom)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(statusIcon.start)
                            end.linkTo(statusIcon.end)
                            // fillToConstraints stretches the line from the dot's bottom to the
                            // row's bottom, so the line grows with the text column.
                            height = Dimension.fillToConstraints
                        },
                ) {
                    Divider(
                        modifier = Modifier
                            .weight(0.33f)
                            .width(2.dp),
                        color = colorResource(id = R.color.blue_status_line),
                    )
                    Divider(
                        modifier = Modifier
                            .weight(0.67f)
                            .width(2.dp),
                        color = colorResource(id = R.color.grey_status_line),
                    )
                }
            } else {
                // Only Done items get a blue line. Pending items, and an Active item when the
                // split line is not used, get a grey one.
                val lineColor = colorResource(
                    id = when (item.state) {
                        OrderState.Done -> R.color.blue_status_line
                        else -> R.color.grey_status_line
                    },
                )
                Divider(
                    modifier = Modifier
                        .width(2.dp)
                        .constrainAs(statusLine) {
                            top.linkTo(statusIcon.bottom)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(statusIcon.start)
                            end.linkTo(statusIcon.end)
                            height = Dimension.fillToConstraints
                        },
                    color = lineColor,
                )
            }
        }

        // The column is linked to the dot's end and the row's top, so the row's height comes from
        // this text and the 54dp minimum.
        Column(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.large)
                .constrainAs(statusContent) {
                    start.linkTo(statusIcon.end)
                    top.linkTo(parent.top)
                },
        ) {
            VolvoText(
                modifier = Modifier.withTestTag("orderStatus${index}_txt"),
                text = stringResource(id = item.timelineTitleResource),
                color = VolvoTheme.colors.content.primary,
                style = when (item.state) {
                    OrderState.Active -> VolvoTheme.typography.subtitle.emphasized()
                    else -> VolvoTheme.typography.body
                },
            )

            // Pending items show no date. For Done or Active items a null date becomes empty text,
            // so the date line is still laid out.
            if (item.state == OrderState.Done || item.state == OrderState.Active) {
                VolvoText(
                    modifier = Modifier.padding(horizontal = VolvoTheme.spacing.small),
                    text = item.occurredDate ?: "",
                    style = VolvoTheme.typography.caption.merge(TextStyle(fontWeight = FontWeight.Medium)),
                )
            }

            if (item.isArrivedAtDealer) {
                // The retailer info is requested lazily once while it is blank, not on every
                // recomposition
                LaunchedEffect(item, retailerInfo.isBlank()) {
                    if (retailerInfo.isBlank()) orchestrator.onOrderItemSelected(item)
                }
                VolvoText(
                    modifier = Modifier.padding(
                        horizontal = VolvoTheme.spacing.small,
                        vertical = VolvoTheme.spacing.large,
                    ),
                    text = retailerInfo,
                    style = VolvoTheme.typography.bodySmall,
                )
            }

            if (item.isUsConfigWindowOpen) {
                // The customize URL is requested lazily once while it is missing, not on every
                // recomposition
                LaunchedEffect(item, customizePreorderUrl == null) {
                    if (customizePreorderUrl == null) orchestrator.onItemClicked(item)
                }
                if (!customizePreorderUrl.isNullOrBlank()) {
                    VolvoButton(
                        modifier = Modifier
                            .padding(
                                start = VolvoTheme.spacing.xxSmall,
                                top = VolvoTheme.spacing.small,
                                end = VolvoTheme.spacing.xxSmall,
                                bottom = VolvoTheme.spacing.xxxLarge,
                            )
                            .withTestTag("customize_button"),
                        text = stringResource(id = StringResourceIds.orderTrackingUS_orderStatus_customize_button),
                        size = ButtonSize.Small,
                        type = ButtonType.Secondary,
                        onClick = {
                            orchestrator.openUrl(customizePreorderUrl.orEmpty())
                        },
                    )
                }
            }
        }
    }
}

/**
 * Shows a fixed caption followed by the entry point component, configured entirely from the
 * VelraRia model.
 */
@Composable
private fun VelraRia(
    velraRia: VelraRia,
) {
    VolvoText(text = "Get to know your Acme", style = VolvoTheme.typography.caption)
    VelraRiaEntryPointComponent(
        modifier = Modifier
            .padding(
                top = VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.medium,
            ),
        currentScreen = velraRia.screenName,
        contentType = velraRia.contentType,
        orderId = velraRia.orderId,
    )
}

/**
 * Uses the same card pattern as the account-linking card, with transparent outer margins from
 * padding placed before background, and adds bottom padding because it is always the last card
 * before the optional VelraRia block.
 */
@Composable
private fun OrderDetailsCard(
    orchestrator: OrderTrackingLandingViewOrchestrator,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.xxLarge,
                end = VolvoTheme.spacing.large,
                bottom = VolvoTheme.spacing.large,
            )
            .background(Color(0xFFF4F4F4)),
    ) {
        VolvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.large,
                    top = VolvoTheme.spacing.huge,
                    end = VolvoTheme.spacing.large,
                )
                .withTestTag("aboutCar_title"),
            text = stringResource(id = StringResourceIds.orderTrackingV2_orderStatus_about_car_header),
            color = VolvoTheme.colors.content.primary,
            style = VolvoTheme.typography.title.emphasized(),
        )

        VolvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.large,
                    top = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.large,
                )
                .withTestTag("aboutCar_info"),
            text = stringResource(id = StringResourceIds.orderTrackingV2_orderStatus_about_car_description),
            color = VolvoTheme.colors.subTitleTextColor,
            style = VolvoTheme.typography.body,
        )

        VolvoButton(
            modifier = Modifier
                .padding(
                    horizontal = VolvoTheme.spacing.large,
                    vertical = VolvoTheme.spacing.huge,
                )
                .withTestTag("orderDetails_button"),
            text = stringResource(id = StringResourceIds.orderTrackingV2_orderStatus_about_car_button),
            type = ButtonType.Secondary,
            onClick = {
                orchestrator.onOrderDetailsClicked()
            },
        )
    }
}
