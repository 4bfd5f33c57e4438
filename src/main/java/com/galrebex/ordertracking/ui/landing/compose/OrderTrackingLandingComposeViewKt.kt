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
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import buttons.VolvoActionButton
import torravan.buttons.VolvoButton
import buttons.VolvoOutlinedButton
import com.galrebex.velraria.entrypoint.VelraRiaEntryPointComponent
import com.galrebex.insurance.ui.newcarsales.ordertrackingbanner.OrderTrackingBanner
import com.galrebex.ordertracking.ui.composables.gradientBackground
import com.galrebex.ordertracking.ui.landing.OrderState
import com.galrebex.ordertracking.ui.landing.OrderTimelineItem
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingContract
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingViewOrchestrator
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoApp
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.utils.withTestTag
import designtokens.VolvoColorTokens
import app.theme.emphasized
import educationdata.EducationalContentData
import gradients.HeaderGradient
import app.homeheader.VolvoHomeHeader
import metatext.VolvoMetaText
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText
import colorres.R as StatusColorsR
import localization.R as LocalizationR
import orderstatusres.R as OrderStatusR
import timelineres.R as TimelineR

@ExperimentalMaterialApi
@Composable
fun OrderTrackingLandingComposeView(
    orchestrator: OrderTrackingLandingViewOrchestrator,
    viewData: OrderTrackingLandingContract.ViewData,
    orderId: String,
) {
    // Each flag is collected as Compose state, so a change in any of them recomposes this view and
    // adds or removes the matching section.
    val showActiveStatus: Boolean by viewData.showActiveStatus.collectAsState()
    val showShortageDisclaimer: Boolean by viewData.showShortageDisclaimer.collectAsState()
    val showTimeline: Boolean by viewData.showTimeline.collectAsState()
    val velraRia by viewData.velraRia.collectAsState()

    // This scope is tied to this composition and is handed to the banner with the sheet state.
    // Coroutines started in it are cancelled when the view leaves composition.
    val scope = rememberCoroutineScope()
    // The sheet starts collapsed. It takes its density from the composition it is shown in.
    val modalSheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = BottomSheetState(
            initialValue = BottomSheetValue.Collapsed,
            density = LocalDensity.current,
        ),
    )

    // The value the app scaffold passes to its content is used as the sheet's peek height.
    VolvoApp(
        content = {
            OrderTrackingBanner(
                sheetPeekHeight = it,
                modalSheetState = modalSheetState,
                coroutineScope = scope,
                orderId = orderId,
            ) {
                // The padding is applied before verticalScroll, so the scroll viewport is inset by
                // the banner's padding. Swapping the two would make the padding scroll away with
                // the content.
                Column(
                    modifier = Modifier
                        .padding(it)
                        .verticalScroll(rememberScrollState()),
                ) {
                    // Sections are stacked in a fixed order. The header comes first, then the
                    // optional status, disclaimer and timeline. The order details card is always
                    // shown, and educational content comes last.
                    TopPart(orchestrator, viewData)
                    if (showActiveStatus) {
                        ActiveStatus(orchestrator, viewData)
                    }
                    if (showShortageDisclaimer) {
                        ShortageDisclaimer()
                    }
                    if (showTimeline) {
                        Timeline(orchestrator, viewData)
                    }
                    OrderDetailsCard(orchestrator)
                    // Educational content appears only once its data is non-null.
                    velraRia?.let { contentfulData ->
                        VelraRia(velraRia = contentfulData)
                    }
                }
            }
        },
    )
}

@Composable
private fun TopPart(
    orchestrator: OrderTrackingLandingViewOrchestrator,
    viewData: OrderTrackingLandingContract.ViewData,
) {
    val title by viewData.title.collectAsState()
    val orderNumber by viewData.orderNumber.collectAsState()
    val infoMessage by viewData.infoMessage.collectAsState()
    val carImageUrl by viewData.carImageUrl.collectAsState()
    val unreadMessageCount by viewData.unreadMessageCount.collectAsState()
    val showSwitchCar by viewData.showSwitchCar.collectAsState()
    val isInboxEnabled by viewData.isInboxEnabled.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .gradientBackground(HeaderGradient()),
    ) {
        VolvoHomeHeader(
            modifier = Modifier.padding(top = VolvoTheme.spacing.xxxLarge),
            title = title,
            testTag = "home_title",
            showSwitchCar = showSwitchCar,
            unreadCount = unreadMessageCount,
            inboxEnabled = isInboxEnabled,
            onSwitchCarCLick = orchestrator::onSwitchCarClicked,
            onInboxBellClick = orchestrator::onInboxBellClicked,
        )

        VolvoText(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.gutter)
                .withTestTag("orderId_txt"),
            text = orderNumber,
            color = VolvoTheme.colors.subTitleTextColor,
            style = VolvoTheme.typography.body,
        )

        // The box keeps its 200 dp height even with no image, so content below does not shift when
        // the URL arrives.
        Box(
            modifier = Modifier
                .height(200.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // An empty URL means no image. Nothing is requested and the box stays blank.
            if (carImageUrl.isNotEmpty()) {
                // The placeholder draws nothing. On a load error the value is wrapped in an
                // Exception and reported, and no fallback image is shown.
                VolvoImage(
                    modifier = Modifier
                        .fillMaxSize(),
                    source = Source.Remote(
                        url = carImageUrl,
                        placeholder = {},
                        onError = {
                            orchestrator.onImageLoadError(Exception(it))
                        },
                    ),
                )
            }
        }

        // A null or empty message hides the whole floating card, not just its text.
        if (!infoMessage.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Surface(
                    modifier = Modifier.padding(10.dp),
                    shape = RoundedCornerShape(5.dp),
                    color = VolvoTheme.colors.background.primary,
                    elevation = 10.dp,
                ) {
                    // Delegated state properties cannot be smart-cast, so the fallback is needed
                    // for the type even though null and empty were excluded above.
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
                        color = VolvoTheme.colors.deliveryDateTextColor,
                        style = VolvoTheme.typography.bodySmall,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

@Composable
private fun ShortageDisclaimer() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFDF3EB)),
    ) {
        // An unspecified tint keeps the drawable's own colours instead of applying the content
        // colour.
        Icon(
            painter = painterResource(id = OrderStatusR.drawable.ic_delivery_shortage),
            contentDescription = stringResource(id = LocalizationR.string.orderTrackingV2_shortage_disclaimer_header),
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
            ),
            tint = Color.Unspecified,
        )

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
                text = stringResource(id = LocalizationR.string.orderTrackingV2_shortage_disclaimer_header),
                color = VolvoTheme.colors.content.primary,
                style = VolvoTheme.typography.subtitle,
            )

            VolvoText(
                text = stringResource(id = LocalizationR.string.orderTrackingV2_shortage_disclaimer_description),
                color = VolvoTheme.colors.content.secondary,
                style = VolvoTheme.typography.body,
            )
        }
    }
}

@Composable
private fun ActiveStatus(
    orchestrator: OrderTrackingLandingViewOrchestrator,
    viewData: OrderTrackingLandingContract.ViewData,
) {
    val carStatus by viewData.carStatus.collectAsState()
    val deliveryInfo by viewData.deliveryInfo.collectAsState()
    val showConnectYourCarCard by viewData.showConnectYourCarCard.collectAsState()
    val showConnectYourVolvo by viewData.showConnectYourVolvo.collectAsState()

    // When shown, the connect banner sits above the status texts.
    if (showConnectYourVolvo) {
        ConnectYourVolvoBanner(orchestrator::onConnectYourVolvoClick)
    }

    // A null status still renders an empty text, so its padding stays in the layout.
    VolvoText(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.large,
            )
            .withTestTag("carStatus_txt"),
        text = carStatus ?: "",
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
        text = deliveryInfo ?: "",
        color = VolvoTheme.colors.subTitleTextColor,
        style = VolvoTheme.typography.body,
    )

    if (showConnectYourCarCard) {
        ConnectYourCarCard(orchestrator)
    }
}

@Composable
private fun ConnectYourCarCard(
    orchestrator: OrderTrackingLandingViewOrchestrator,
) {
    // The background comes after the padding, so the colour fills only the padded inner area while
    // the outer margin stays transparent. The order chosen here matters.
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
            text = stringResource(id = LocalizationR.string.orderTrackingV2_orderStatus_connect_car_header),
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
            text = stringResource(id = LocalizationR.string.orderTrackingV2_orderStatus_connect_car_description),
            color = VolvoTheme.colors.subTitleTextColor,
            style = VolvoTheme.typography.body,
        )

        VolvoButton(
            modifier = Modifier
                .padding(
                    horizontal = VolvoTheme.spacing.large,
                    vertical = VolvoTheme.spacing.xLarge,
                )
                .withTestTag("connectVolvo_button"),
            text = stringResource(id = LocalizationR.string.orderTrackingV2_orderStatus_connect_car_button),
            onClick = {
                orchestrator.onConnectCarClicked()
            },
        )
    }
}

@Composable
private fun Timeline(
    orchestrator: OrderTrackingLandingViewOrchestrator,
    viewData: OrderTrackingLandingContract.ViewData,
) {
    val timelineItems by viewData.timelineItems.collectAsState()
    val showActiveStatusInProgress by viewData.showActiveStatusInProgress.collectAsState()
    val showTimelineMidway by viewData.showTimelineMidway.collectAsState()

    Column(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.large,
                end = VolvoTheme.spacing.large,
            ),
    ) {
        // Whether an item is last is decided by equality with the final element, not by index. On
        // an empty list the loop body never runs, so last(), which throws on an empty list, is
        // never called.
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

@Composable
private fun TimelineItem(
    item: OrderTimelineItem,
    orchestrator: OrderTrackingLandingViewOrchestrator,
    index: Int,
    isLastItem: Boolean,
    showActiveStatusInProgress: Boolean = false,
    showTimelineMidway: Boolean = false,
) {
    val retailerInfo by item.retailerInfo.collectAsState()
    val customizePreorderUrl by item.customizePreorderUrl.collectAsState()

    // The 54 dp minimum keeps a visible connector even when the content is short: the icon takes
    // 16 dp plus 2 dp of padding above and below, so the line below it gets at least 34 dp.
    ConstraintLayout(
        modifier = Modifier.defaultMinSize(minHeight = 54.dp),
    ) {
        val (statusIcon, statusLine, statusContent) = createRefs()

        // Pending items get the plain ellipse. Active items get the active icon only with the
        // in-progress flag. Done items, and Active items without that flag, get the blue one.
        Image(
            painter = painterResource(
                id = if (item.state == OrderState.Pending) {
                    TimelineR.drawable.ic_ellipse
                } else if (item.state == OrderState.Active && showActiveStatusInProgress) {
                    TimelineR.drawable.ic_ellipse_active
                } else {
                    TimelineR.drawable.ic_ellipse_blue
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

        // The last item draws no connector because there is no following step to link to.
        if (!isLastItem) {
            // On the active step with the midway flag, the connector is split into a blue upper
            // third and a grey lower two thirds. For example, a 60 dp connector gives about 20 dp
            // blue and 40 dp grey.
            if (item.state == OrderState.Active && showTimelineMidway) {
                Column(
                    modifier = Modifier
                        .width(2.dp)
                        .constrainAs(statusLine) {
                            top.linkTo(statusIcon.bottom)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(statusIcon.start)
                            end.linkTo(statusIcon.end)
                            // Stretches the line from the icon's bottom to the item's bottom, so
                            // it grows with the content column and meets the next item's icon.
                            height = Dimension.fillToConstraints
                        },
                ) {
                    Divider(
                        modifier = Modifier
                            .weight(0.33f)
                            .width(2.dp),
                        color = colorResource(id = StatusColorsR.color.blue_status_line),
                    )
                    Divider(
                        modifier = Modifier
                            .weight(0.67f)
                            .width(2.dp),
                        color = colorResource(id = StatusColorsR.color.grey_status_line),
                    )
                }
            } else {
                // Only Done steps get a blue connector. Pending steps, and Active steps without
                // the midway flag, get grey.
                val lineColor = colorResource(
                    id = when (item.state) {
                        OrderState.Done -> StatusColorsR.color.blue_status_line
                        else -> StatusColorsR.color.grey_status_line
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

        // The content column starts at the icon's end and aligns to the item's top. Its height
        // sets the item's height beyond the 54 dp minimum.
        Column(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.large)
                .constrainAs(statusContent) {
                    start.linkTo(statusIcon.end)
                    top.linkTo(parent.top)
                },
        ) {
            // The index makes each title's test tag unique, e.g. orderStatus0_txt for the first
            // step.
            VolvoText(
                modifier = Modifier.withTestTag("orderStatus${index}_txt"),
                text = stringResource(id = item.titleRes),
                color = VolvoTheme.colors.content.primary,
                style = when (item.state) {
                    OrderState.Active -> VolvoTheme.typography.subtitle.emphasized()
                    else -> VolvoTheme.typography.body
                },
            )

            // Pending steps show only their title. Done and Active steps also show the subtitle,
            // or an empty line when it is null.
            if (item.state == OrderState.Done || item.state == OrderState.Active) {
                VolvoText(
                    modifier = Modifier.padding(horizontal = VolvoTheme.spacing.small),
                    text = item.subtitle ?: "",
                    style = VolvoTheme.typography.caption.merge(TextStyle(fontWeight = FontWeight.Medium)),
                )
            }

            if (item.showRetailerInfo) {
                // The retailer info is requested lazily the first time this item is shown
                if (retailerInfo.isBlank()) {
                    orchestrator.loadRetailerInfo(item)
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

            if (item.isCustomizable) {
                // The customize URL is requested lazily the first time this item is shown
                if (customizePreorderUrl == null) {
                    orchestrator.loadCustomizePreorderUrl(item)
                }
                if (!customizePreorderUrl.isNullOrBlank()) {
                    VolvoActionButton(
                        modifier = Modifier
                            .padding(
                                start = VolvoTheme.spacing.xxSmall,
                                top = VolvoTheme.spacing.small,
                                end = VolvoTheme.spacing.xxSmall,
                                bottom = VolvoTheme.spacing.xxxLarge,
                            )
                            .withTestTag("customize_button"),
                        text = stringResource(id = LocalizationR.string.orderTrackingUS_orderStatus_customize_button),
                        size = ButtonSize.Small,
                        onClick = {
                            orchestrator.onCustomizePreorderClicked(customizePreorderUrl)
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun VelraRia(
    velraRia: EducationalContentData,
) {
    VolvoMetaText(text = "Get to know your Acme", showDivider = false)
    VelraRiaEntryPointComponent(
        modifier = Modifier
            .padding(
                top = VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.medium,
            ),
        contentType = velraRia.contentType,
        orderId = velraRia.orderId,
        screenName = velraRia.screenName,
    )
}

@Composable
private fun OrderDetailsCard(
    orchestrator: OrderTrackingLandingViewOrchestrator,
) {
    // As in the connect card, the padding comes before the background, so the fill sits inside the
    // margins.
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
            text = stringResource(id = LocalizationR.string.orderTrackingV2_orderStatus_about_car_header),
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
            text = stringResource(id = LocalizationR.string.orderTrackingV2_orderStatus_about_car_description),
            color = VolvoTheme.colors.subTitleTextColor,
            style = VolvoTheme.typography.body,
        )

        VolvoOutlinedButton(
            modifier = Modifier
                .padding(
                    horizontal = VolvoTheme.spacing.large,
                    vertical = VolvoTheme.spacing.huge,
                )
                .withTestTag("orderDetails_button"),
            text = stringResource(id = LocalizationR.string.orderTrackingV2_orderStatus_about_car_button),
            onClick = {
                orchestrator.onOrderDetailsClicked()
            },
        )
    }
}

/**
 * These private colour aliases apply only in this file and resolve from the current theme tokens.
 */
private val VolvoColorTokens.subTitleTextColor: Color
    @Composable get() = content.secondary

private val VolvoColorTokens.deliveryDateTextColor: Color
    @Composable get() = content.primary
