/*
 * Renders the order tracking screen from the state flows in the timeline view data, and hands
 * every click and image load error to the navigation object. The top-level composable stacks the
 * sections in one scrolling column: a header image with an optional delivery date card, the active
 * status texts with connect cards, the timeline steps, and then an optional disclaimer,
 * configuration tile and retailer card. Each section collects only the flows it reads. Timeline
 * steps ask the navigation object to load missing retailer text or customize URLs, and they show
 * the result once the item's own flows emit it.
 */
package com.galrebex.ordertrackingus.ui.timeline.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import apptheme.AppTheme

import com.galrebex.ordertrackingus.ui.composables.RetailerCard
import com.galrebex.ordertrackingus.ui.timeline.GetInsurancePDPUseCase
import com.galrebex.ordertrackingus.ui.timeline.Navigation
import com.galrebex.ordertrackingus.ui.timeline.OrderState
import com.galrebex.ordertrackingus.ui.timeline.SelectableCar
import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.volvoappui.RemoteImage
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.utils.withTestTag

import designbuttons.AppButton
import designsystem.AppColors
import app.theme.emphasized
import app.ui.text2.VolvoText as AppText

import placeholders.replacePlaceholders

import drawables.R as DrawablesR
import palette.R as PaletteR
import strings.R as StringsR

/**
 * Public entry point of the screen. The call order inside the column fixes the vertical order of
 * the sections, and the three visibility flags only add or drop the trailing sections.
 */
@Composable
fun OrderTrackingTimelineComposeView(
    orchestrator: Navigation,
    viewData: GetInsurancePDPUseCase.TimelineViewData,
) {
    // These flags are collected once here and only gate whole sections, so the sections below
    // never check them again.
    val isRetailerCardVisible by viewData.isRetailerCardVisible.collectAsState()
    val isSpecsDisclaimerVisible by viewData.isSpecsDisclaimerVisible.collectAsState()
    val isViewConfigurationVisible by viewData.isViewConfigurationVisible.collectAsState()

    // The scaffold padding is applied before verticalScroll, so the scrolling content starts
    // inside the scaffold insets and the header image scrolls away with the rest of the page.
    AppScaffold { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
        ) {
            TopPart(orchestrator, viewData)
            ActiveStatus(orchestrator, viewData)
            Timeline(orchestrator, viewData)
            if (isSpecsDisclaimerVisible) {
                SpecsDisclaimer()
            }
            if (isViewConfigurationVisible) {
                ViewConfiguration(orchestrator, viewData)
            }
            if (isRetailerCardVisible) {
                // Retailer info is collected only inside this branch, so its flow is read only
                // while the card is shown.
                val retailerInfo by viewData.retailerInfo.collectAsState()

                // Joins the name and the one-line address, turning every newline into a space; for
                // a name "A" and an address "x\ny" this gives "A, x y".
                val description = retailerInfo.name + ", " + retailerInfo.address.replace("\n", " ")

                // The name click and the address click both get the same combined description,
                // while the link click gets the raw url.
                RetailerCard(
                    Modifier.padding(bottom = AppTheme.spacing.large),
                    retailerInfo.name,
                    retailerInfo.location,
                    retailerInfo.address,
                    retailerInfo.url,
                    { orchestrator.onRetailerNameClick(description) },
                    { orchestrator.onRetailerAddressClick(description) },
                    { orchestrator.onRetailerLinkClick(retailerInfo.url) },
                )
            }
        }
    }
}

@Composable
private fun TopPart(
    orchestrator: Navigation,
    viewData: GetInsurancePDPUseCase.TimelineViewData,
) {
    val deliveryDateText by viewData.deliveryDateText.collectAsState()
    val topImageUrl by viewData.topImageUrl.collectAsState()

    // The gradient lies behind both the header image and the date card, so it also fills any space
    // the image leaves empty.
    Column(
        modifier = Modifier
            .background(
                Brush.verticalGradient(
                    listOf(Color(0x4DE5E5E5), Color(0x4DD2D2D2)),
                ),
            )
            .fillMaxSize(),
    ) {
        // minHeight keeps at least 200dp for the header while the image is loading or after it
        // fails, so the content below does not jump up.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 200.dp),
        ) {
            // Load errors are wrapped in an Exception and passed to the navigation object; the
            // configuration tile below reports errors the same way.
            RemoteImage(
                modifier = Modifier.fillMaxSize(),
                source = Source.Url(
                    url = topImageUrl,
                    style = TimelineImageStyle.header,
                    onError = { orchestrator.onImageLoadError(Exception(it)) },
                ),
            )
        }
        // The date card appears only for a non-null, non-empty text, so an empty string hides it
        // just as null does.
        if (!deliveryDateText.isNullOrEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Card(
                    modifier = Modifier.padding(
                        start = AppTheme.spacing.large,
                        top = AppTheme.spacing.xSmall,
                        end = AppTheme.spacing.large,
                        bottom = AppTheme.spacing.xLarge,
                    ),
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = AppTheme.colors.background.surface.primary,
                    elevation = 10.dp,
                ) {
                    AppText(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(
                                horizontal = AppTheme.spacing.small,
                                vertical = AppTheme.spacing.xSmall,
                            ),
                        text = deliveryDateText ?: "",
                        color = AppTheme.colors.deliveryDateTextColor,
                        style = AppTheme.typography.bodySmall,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

@Composable
private fun ActiveStatus(
    orchestrator: Navigation,
    viewData: GetInsurancePDPUseCase.TimelineViewData,
) {
    val activeStatusTitle by viewData.activeStatusTitle.collectAsState()
    val activeStatusDescription by viewData.activeStatusDescription.collectAsState()
    val isPairCarVisible by viewData.isPairCarVisible.collectAsState()
    val isConnectYourVolvoVisible by viewData.isConnectYourVolvoVisible.collectAsState()

    // A null title is shown as an empty string, so the text and its top padding stay in the layout
    // either way.
    AppText(
        modifier = Modifier.padding(
            start = AppTheme.spacing.large,
            top = AppTheme.spacing.xLarge,
            end = AppTheme.spacing.large,
        ),
        text = activeStatusTitle ?: "",
        color = AppTheme.colors.text.primary,
        style = emphasized(AppTheme.typography.headline),
    )
    AppText(
        modifier = Modifier.padding(
            start = AppTheme.spacing.large,
            top = AppTheme.spacing.xLarge,
            end = AppTheme.spacing.large,
        ),
        text = activeStatusDescription ?: "",
        color = AppTheme.colors.subTitleTextColor,
        style = AppTheme.typography.body,
    )
    // The two flags are checked separately, so both cards can show at once; they look the same,
    // the connect card comes first, and only their click handlers differ.
    if (isConnectYourVolvoVisible) {
        ConnectYourCarCard(orchestrator::onConnectYourVolvoClick)
    }
    if (isPairCarVisible) {
        ConnectYourCarCard(orchestrator::onPairCarClick)
    }
}

@Composable
private fun ConnectYourCarCard(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacing.large,
                top = AppTheme.spacing.xxxLarge,
                end = AppTheme.spacing.large,
            )
            .background(Color(0xFFF4F4F4)),
    ) {
        AppText(
            modifier = Modifier.padding(
                start = AppTheme.spacing.large,
                top = AppTheme.spacing.xxLarge,
                end = AppTheme.spacing.large,
            ),
            text = stringResource(StringsR.string.orderTrackingV2_orderStatus_connect_car_header),
            color = AppTheme.colors.text.primary,
            style = emphasized(AppTheme.typography.headline),
        )
        AppText(
            modifier = Modifier.padding(
                start = AppTheme.spacing.large,
                top = AppTheme.spacing.small,
                end = AppTheme.spacing.large,
            ),
            text = stringResource(StringsR.string.orderTrackingV2_orderStatus_connect_car_description),
            color = AppTheme.colors.subTitleTextColor,
            style = AppTheme.typography.body,
        )
        AppButton(
            modifier = Modifier.padding(
                horizontal = AppTheme.spacing.buttonHorizontal,
                vertical = AppTheme.spacing.buttonVertical,
            ),
            text = stringResource(StringsR.string.orderTrackingV2_orderStatus_connect_car_button),
            onClick = onClick,
        )
    }
}

@Composable
private fun Timeline(
    orchestrator: Navigation,
    viewData: GetInsurancePDPUseCase.TimelineViewData,
) {
    val timelineItems by viewData.timelineItems.collectAsState()
    val showActiveStatusInProgress by viewData.showActiveStatusInProgress.collectAsState()
    val showTimelineMidway by viewData.showTimelineMidway.collectAsState()
    val placeholderMap by viewData.placeholderMap.collectAsState()

    Column(
        modifier = Modifier.padding(
            start = AppTheme.spacing.large,
            top = AppTheme.spacing.large,
            end = AppTheme.spacing.large,
        ),
    ) {
        // The last-item check uses ==, so any item equal to the final one also counts as last and
        // draws no connecting line; an empty list draws nothing.
        for (item in timelineItems) {
            TimelineItem(
                item,
                orchestrator,
                timelineItems.lastOrNull() == item,
                showActiveStatusInProgress,
                showTimelineMidway,
                placeholderMap,
            )
        }
    }
}

/**
 * Draws one step: a status icon, a vertical line down to the next step, and a text column that may
 * start loading retailer text or a customize URL. The default false flags do not apply here,
 * because Timeline always passes both.
 */
@Composable
private fun TimelineItem(
    item: SelectableCar,
    orchestrator: Navigation,
    isLastItem: Boolean,
    showActiveStatusInProgress: Boolean = false,
    showTimelineMidway: Boolean = false,
    placeholderMap: Map<String, String>,
) {
    val retailerInfo by item.retailerInfo.collectAsState()
    val customizePreorderUrl by item.customizePreorderUrl.collectAsState()

    // The minimum height gives the connecting line room to reach the next step even when the text
    // column is short.
    ConstraintLayout(modifier = Modifier.defaultMinSize(minHeight = 54.dp)) {
        val (icon, line, content) = createRefs()

        // Pending uses the plain ellipse, Active uses the active ellipse only while
        // showActiveStatusInProgress is set, and every other case, including Done and Active
        // without that flag, uses the blue ellipse.
        Image(
            painter = painterResource(
                if (item.state == OrderState.Pending) {
                    DrawablesR.drawable.ic_ellipse
                } else if (item.state == OrderState.Active && showActiveStatusInProgress) {
                    DrawablesR.drawable.ic_ellipse_active
                } else {
                    DrawablesR.drawable.ic_ellipse_blue
                },
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 2.dp, bottom = 2.dp)
                .width(16.dp)
                .height(16.dp)
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
        )

        // The last step has no step below it, so it skips the connecting line.
        if (!isLastItem) {
            // For the active step in midway mode, the line runs from the icon's bottom to the
            // row's bottom and is split into a blue part and a grey part.
            if (item.state == OrderState.Active && showTimelineMidway) {
                // Line that is only partly completed for the active step
                Column(
                    modifier = Modifier
                        .width(2.dp)
                        .constrainAs(line) {
                            top.linkTo(icon.bottom)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(icon.start)
                            end.linkTo(icon.end)
                            height = Dimension.fillToConstraints
                        },
                ) {
                    // The weights split the line's height by ratio; on a 90dp line, about 30dp is
                    // blue and about 60dp is grey.
                    Divider(
                        modifier = Modifier
                            .weight(0.33f)
                            .width(2.dp),
                        color = colorResource(PaletteR.color.blue_status_line),
                    )
                    Divider(
                        modifier = Modifier
                            .weight(0.67f)
                            .width(2.dp),
                        color = colorResource(PaletteR.color.grey_status_line),
                    )
                }
            } else {
                // A full-height line is blue only for a Done step; every other state, including
                // Active when midway mode is off, gets grey.
                val lineColor = colorResource(
                    when (item.state) {
                        OrderState.Done -> PaletteR.color.blue_status_line
                        else -> PaletteR.color.grey_status_line
                    },
                )
                Divider(
                    modifier = Modifier
                        .width(2.dp)
                        .constrainAs(line) {
                            top.linkTo(icon.bottom)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(icon.start)
                            end.linkTo(icon.end)
                            height = Dimension.fillToConstraints
                        },
                    color = lineColor,
                )
            }
        }

        // The text column is linked to the icon's end and the parent's top, so it sets the row
        // height that the line stretches to fill.
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.spacing.large)
                .constrainAs(content) {
                    start.linkTo(icon.end)
                    top.linkTo(parent.top)
                },
        ) {
            // The title resource is looked up first, and then the placeholders in it are filled
            // from placeholderMap.
            AppText(
                text = replacePlaceholders(stringResource(item.titleRes), placeholderMap),
                color = AppTheme.colors.text.primary,
                style = when (item.state) {
                    OrderState.Active -> emphasized(AppTheme.typography.subtitle)
                    else -> AppTheme.typography.body
                },
            )
            // A date appears only for Done or Active steps; a null date shows as an empty string.
            if (item.state == OrderState.Done || item.state == OrderState.Active) {
                AppText(
                    modifier = Modifier.padding(horizontal = AppTheme.spacing.medium),
                    text = item.date ?: "",
                    style = AppTheme.typography.caption.merge(TextStyle(fontWeight = FontWeight.Medium)),
                )
            }
            if (item.showsRetailerInfo) {
                // Retailer info is requested as soon as the item is shown without it
                if (retailerInfo.isBlank()) {
                    // This request runs on every composition while the text is still blank, and
                    // the text below updates once the item's retailerInfo flow emits a value.
                    orchestrator.loadRetailerInfo(item)
                }
                AppText(
                    modifier = Modifier.padding(
                        horizontal = AppTheme.spacing.medium,
                        vertical = AppTheme.spacing.large,
                    ),
                    text = retailerInfo,
                    style = AppTheme.typography.bodySmall,
                )
            }
            if (item.showsCustomizeButton) {
                // Null means not loaded yet and starts a load. After a load, a blank value starts
                // no new load and shows no button.
                if (customizePreorderUrl == null) {
                    orchestrator.loadCustomizePreorderUrl(item)
                }
                // The button appears only for a non-blank URL, and the URL read at composition
                // time is the one passed on click.
                if (!customizePreorderUrl.isNullOrBlank()) {
                    AppButton(
                        modifier = Modifier
                            .padding(
                                start = AppTheme.spacing.xxSmall,
                                top = AppTheme.spacing.medium,
                                end = AppTheme.spacing.xxSmall,
                                bottom = AppTheme.spacing.xxLarge,
                            )
                            .withTestTag("customize_button"),
                        text = stringResource(StringsR.string.orderTrackingUS_orderStatus_customize_button),
                        size = ButtonSize.Small,
                        onClick = { orchestrator.onCustomizeClick(customizePreorderUrl) },
                    )
                }
            }
        }
    }
}

@Composable
fun SpecsDisclaimer() {
    Column(
        modifier = Modifier.padding(
            start = AppTheme.spacing.large,
            end = AppTheme.spacing.large,
            bottom = AppTheme.spacing.huge,
        ),
    ) {
        AppText(
            text = stringResource(StringsR.string.orderTrackingUS_preorder_specification_disclaimer),
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.caption,
        )
    }
}

@Composable
fun ViewConfiguration(
    orchestrator: Navigation,
    viewData: GetInsurancePDPUseCase.TimelineViewData,
) {
    val configurationImageUrl by viewData.configurationImageUrl.collectAsState()

    Row(
        modifier = Modifier
            .height(180.dp)
            .fillMaxSize()
            .padding(AppTheme.spacing.large)
            .clip(RoundedCornerShape(AppTheme.spacing.xSmall))
            .border(
                0.5.dp,
                AppTheme.colors.border.primary,
                RoundedCornerShape(AppTheme.spacing.xSmall),
            )
            .background(AppTheme.colors.background.surface.primary)
            .clickable { orchestrator.onViewConfigurationClick() },
    ) {
        // The row width is split 70/30 by weight; in a 300dp row, the text column gets 210dp and
        // the image gets 90dp.
        Column(
            modifier = Modifier
                .weight(0.7f)
                .fillMaxSize()
                .padding(
                    horizontal = AppTheme.spacing.xLarge,
                    vertical = AppTheme.spacing.large,
                ),
        ) {
            AppText(
                modifier = Modifier.withTestTag("aboutCar_title"),
                text = stringResource(StringsR.string.orderTrackingUS_timeline_order_details_button),
                color = AppTheme.colors.text.primary,
                style = emphasized(AppTheme.typography.body),
            )
            AppText(
                modifier = Modifier
                    .padding(top = AppTheme.spacing.xSmall)
                    .withTestTag("aboutCar_info"),
                text = stringResource(StringsR.string.orderTrackingUS_timeline_order_details_description),
                color = AppTheme.colors.subTitleTextColor,
                style = AppTheme.typography.bodySmall,
            )
        }
        // The image is scaled three times and shifted by the theme offsets. The row's clip cuts it
        // back to the rounded tile, so only part of the scaled image shows.
        RemoteImage(
            modifier = Modifier
                .weight(0.3f)
                .fillMaxSize()
                .scale(3f)
                .offset(x = AppTheme.spacing.imageOffset, y = -AppTheme.spacing.medium),
            source = Source.Url(
                url = configurationImageUrl,
                style = TimelineImageStyle.configuration,
                onError = { orchestrator.onImageLoadError(Exception(it)) },
            ),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Private theme color aliases used for subtitles and the delivery date text. They are composable
 * getters because they read the theme's text colors.
 */
private val AppColors.subTitleTextColor: Color
    @Composable
    get() = text.secondary

private val AppColors.deliveryDateTextColor: Color
    @Composable
    get() = text.primary
