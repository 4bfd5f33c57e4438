/*
 * Renders the order tracking timeline screen in Compose from the state holders in a TimelineState,
 * and sends every user tap and image load failure back to the OrderTrackingTimelineView passed in
 * by the caller. OrderTrackingTimelineComposeView reads the screen-level flags and stacks the
 * sections in one scrolling column: header image and headline, the active status with optional
 * connect cards, the timeline rows, then an optional disclaimer, configuration tile and retailer
 * card. Each section collects only the state it draws, so a change recomposes only the parts that
 * read it. Timeline rows also ask the orchestrator to load retailer text and a customize link when
 * needed, and show them once the item's own state holds a value.
 */
package com.galrebex.ordertracking.ui.timeline.compose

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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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

import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import torravan.buttons.VolvoSecondaryButton as SecondaryButton

import se.evtanor.vcc.R

import com.galrebex.ordertracking.ui.composables.RetailerCard
import com.galrebex.ordertracking.ui.timeline.OrderState
import com.galrebex.ordertracking.ui.timeline.TimelineItem as OrderTimelineItem
import com.galrebex.ordertracking.ui.timeline.OrderTrackingTimelineContract
import com.galrebex.ordertracking.ui.timeline.OrderTrackingTimelineView
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.utils.withTestTag

import com.galrebex.torravan.theme.VolvoColorScheme
import app.theme.bold


import app.ordertracking.formatting.replacePlaceholders

import resources.StringResources

import app.ui.theme.VolvoTheme

import app.ui.text2.VolvoText

/**
 * Header, active status and timeline always render; the disclaimer, configuration tile and
 * retailer card are skipped entirely while their flags are false.
 */
@Composable
public fun OrderTrackingTimelineComposeView(
    orchestrator: OrderTrackingTimelineView,
    viewData: OrderTrackingTimelineContract.TimelineState,
) {
    val showRetailerCard by viewData.showRetailerCard.collectAsState()
    val showSpecsDisclaimer by viewData.showSpecsDisclaimer.collectAsState()
    val showViewConfiguration by viewData.showViewConfiguration.collectAsState()

    // Scaffold padding is applied before verticalScroll, so the scroll container sits inside that
    // padding instead of the padding scrolling away with the content.
    VolvoScaffold { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
        ) {
            TopPart(orchestrator, viewData)
            ActiveStatus(orchestrator, viewData)
            Timeline(orchestrator, viewData)
            if (showSpecsDisclaimer) {
                SpecsDisclaimer()
            }
            if (showViewConfiguration) {
                ViewConfiguration(orchestrator, viewData)
            }
            if (showRetailerCard) {
                // Collected only inside this branch, so retailer info is observed only while the
                // card is shown.
                val retailerInfo by viewData.retailerInfo.collectAsState()
                // Joins name and address into one line, e.g. name "Retailer" and address "1 Main
                // St\nTown" give "Retailer, 1 Main St Town".
                val address = retailerInfo.name + ", " + retailerInfo.address.replace("\n", " ")
                // The card displays the raw multi-line address, while the map and address
                // callbacks receive the joined single-line string and the phone callback receives
                // the phone value unchanged.
                RetailerCard(
                    modifier = Modifier.padding(bottom = VolvoTheme.dimensions.medium),
                    name = retailerInfo.name,
                    location = retailerInfo.location,
                    address = retailerInfo.address,
                    phone = retailerInfo.phone,
                    onMapClick = { orchestrator.onRetailerDirectionsClick(address) },
                    onAddressClick = { orchestrator.onRetailerAddressClick(address) },
                    onPhoneClick = { orchestrator.onRetailerPhoneClick(retailerInfo.phone) },
                )
            }
        }
    }
}

/**
 * Builds the header: a remote image over a light gradient, followed by an optional headline chip
 * centred below it.
 */
@Composable
private fun TopPart(
    orchestrator: OrderTrackingTimelineView,
    viewData: OrderTrackingTimelineContract.TimelineState
) {
    val headline by viewData.headline.collectAsState()
    val source by viewData.source.collectAsState()

    // Both gradient colours are ARGB values with 0x4D as the alpha byte, so the grey wash is
    // partly transparent.
    Column(
        modifier = Modifier
            .background(
                brush = Brush.verticalGradient(
                    listOf(Color(0x4DE5E5E5), Color(0x4DD2D2D2))
                )
            )
            .fillMaxSize()
    ) {
        // The 200dp minimum keeps the header's height reserved while the image is still loading or
        // has failed to load.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 200.dp)
        ) {
            // The loader's throwable is wrapped in an Exception before it is passed to
            // onImageLoadFailed, once per failure rather than on every recomposition.
            VolvoImage(
                modifier = Modifier.fillMaxSize(),
                source = Source.Remote(
                    url = source,
                    error = { throwable ->
                        LaunchedEffect(throwable) { orchestrator.onImageLoadFailed(Exception(throwable)) }
                    }
                )
            )
        }

        // An empty headline hides the chip in the same way as a null one.
        if (!headline.isNullOrEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Surface(
                    modifier = Modifier.padding(
                        start = VolvoTheme.dimensions.medium,
                        top = VolvoTheme.dimensions.xSmall,
                        end = VolvoTheme.dimensions.medium,
                        bottom = VolvoTheme.dimensions.large
                    ),
                    shape = RoundedCornerShape(5.dp),
                    color = VolvoTheme.colors.surface.primary,
                    elevation = 10.dp
                ) {
                    // The delegated headline property cannot be smart-cast, so the elvis fallback
                    // is needed for the type even though this branch only runs with a non-empty
                    // value.
                    VolvoText(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(
                                horizontal = VolvoTheme.dimensions.mediumSmall,
                                vertical = VolvoTheme.dimensions.xSmall
                            ),
                        text = headline ?: "",
                        color = VolvoTheme.colors.deliveryDateTextColor,
                        style = VolvoTheme.typography.caption,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Title and description are always drawn, and a null value becomes empty text that still keeps its
 * padding. The two card flags are independent: when both are true, two identical cards appear,
 * connect above pair, and they differ only in the orchestrator callback they invoke.
 */
@Composable
private fun ActiveStatus(
    orchestrator: OrderTrackingTimelineView,
    viewData: OrderTrackingTimelineContract.TimelineState
) {
    val activeStatusTitle by viewData.activeStatusTitle.collectAsState()
    val activeStatusDescription by viewData.activeStatusDescription.collectAsState()
    val showPairYourCard by viewData.showPairYourCard.collectAsState()
    val showConnectYourCard by viewData.showConnectYourCard.collectAsState()

    VolvoText(
        modifier = Modifier.padding(
            start = VolvoTheme.dimensions.medium,
            top = VolvoTheme.dimensions.large,
            end = VolvoTheme.dimensions.medium
        ),
        text = activeStatusTitle ?: "",
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.title.bold()
    )
    VolvoText(
        modifier = Modifier.padding(
            start = VolvoTheme.dimensions.medium,
            top = VolvoTheme.dimensions.large,
            end = VolvoTheme.dimensions.medium
        ),
        text = activeStatusDescription ?: "",
        color = VolvoTheme.colors.subTitleTextColor,
        style = VolvoTheme.typography.body
    )
    if (showConnectYourCard) {
        ConnectYourCarCard(onCustomizeClick = orchestrator::onConnectYourVolvoClick)
    }
    if (showPairYourCard) {
        ConnectYourCarCard(onCustomizeClick = orchestrator::onPairCarClick)
    }
}

/**
 * Shows fixed header, description and button texts from string resources, and the button is the
 * only tap target. Background follows padding in the chain, so the grey fill covers only the area
 * inside the side and top margins.
 */
@Composable
private fun ConnectYourCarCard(onCustomizeClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.dimensions.medium,
                top = VolvoTheme.dimensions.xLarge,
                end = VolvoTheme.dimensions.medium
            )
            .background(Color(0xFFF4F4F4))
    ) {
        VolvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.dimensions.medium,
                top = VolvoTheme.dimensions.mediumLarge,
                end = VolvoTheme.dimensions.medium
            ),
            text = stringResource(StringResources.orderTrackingV2_orderStatus_connect_car_header),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.title.bold()
        )

        VolvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.dimensions.medium,
                top = VolvoTheme.dimensions.mediumSmall,
                end = VolvoTheme.dimensions.medium
            ),
            text = stringResource(StringResources.orderTrackingV2_orderStatus_connect_car_description),
            color = VolvoTheme.colors.subTitleTextColor,
            style = VolvoTheme.typography.body
        )

        SecondaryButton(
            modifier = Modifier.padding(
                horizontal = VolvoTheme.dimensions.medium,
                vertical = VolvoTheme.dimensions.mediumSmall
            ),
            text = stringResource(StringResources.orderTrackingV2_orderStatus_connect_car_button),
            onClick = onCustomizeClick
        )
    }
}

/**
 * Collects the item list and the shared flags once here and passes them to each row as plain
 * values, so rows do not each subscribe to them.
 */
@Composable
private fun Timeline(
    orchestrator: OrderTrackingTimelineView,
    viewData: OrderTrackingTimelineContract.TimelineState
) {
    val items by viewData.items.collectAsState()
    val showActiveStatusInProgress by viewData.showActiveStatusInProgress.collectAsState()
    val showTimelineMidway by viewData.showTimelineMidway.collectAsState()
    val placeholderMap by viewData.placeholderMap.collectAsState()

    Column(
        modifier = Modifier.padding(
            start = VolvoTheme.dimensions.medium,
            top = VolvoTheme.dimensions.medium,
            end = VolvoTheme.dimensions.medium
        )
    ) {
        // isLastItem compares by equality with the final element, so any row equal to that element
        // is also drawn without a connecting line. An empty list never runs the loop, so last() is
        // never called on it.
        items.forEach { item ->
            TimelineItem(
                item = item,
                orchestrator = orchestrator,
                isLastItem = items.last() == item,
                showActiveStatusInProgress = showActiveStatusInProgress,
                showTimelineMidway = showTimelineMidway,
                placeholderMap = placeholderMap
            )
        }
    }
}

/**
 * Lays out one row: a 16dp circle pinned top-start, a 2dp line running from the circle's bottom to
 * the row's bottom, and the text column to the circle's right. The 54dp minimum height gives the
 * line some length even when the text is short.
 */
@Composable
private fun TimelineItem(
    item: OrderTimelineItem,
    orchestrator: OrderTrackingTimelineView,
    isLastItem: Boolean,
    showActiveStatusInProgress: Boolean = false,
    showTimelineMidway: Boolean = false,
    placeholderMap: Map<String, String>
) {
    val retailerInfo by item.retailerInfo.collectAsState()
    val customizePreorderUrl by item.customizePreorderUrl.collectAsState()

    ConstraintLayout(modifier = Modifier.defaultMinSize(minHeight = 54.dp)) {
        val (circleRef, lineRef, textRef) = createRefs()

        // Chooses the marker: Pending gets ic_ellipse, Active gets ic_ellipse_active only while
        // showActiveStatusInProgress is true, and every other case, including Done or Active
        // without that flag, gets ic_ellipse_blue.
        val ellipseDrawable = if (item.state == OrderState.Pending) {
            R.drawable.ic_ellipse
        } else if (item.state == OrderState.Active && showActiveStatusInProgress) {
            R.drawable.ic_ellipse_active
        } else {
            R.drawable.ic_ellipse_blue
        }

        Image(
            painter = painterResource(id = ellipseDrawable),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 2.dp, bottom = 2.dp)
                .width(16.dp)
                .height(16.dp)
                .constrainAs(circleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
        )

        // The final row draws no line below its circle, which closes the timeline.
        if (!isLastItem) {
            // Weights 0.33 and 0.67 add up to 1, so a 60dp line becomes about 19.8dp of blue above
            // 40.2dp of grey.
            if (item.state == OrderState.Active && showTimelineMidway) {
                // The line is split into a done part and a remaining part
                Column(
                    modifier = Modifier
                        .width(2.dp)
                        .constrainAs(lineRef) {
                            top.linkTo(circleRef.bottom)
                            start.linkTo(circleRef.start)
                            end.linkTo(circleRef.end)
                            bottom.linkTo(parent.bottom)
                            // fillToConstraints stretches the line to the row's bottom, and the
                            // row grows with the text column.
                            height = Dimension.fillToConstraints
                        }
                ) {
                    Divider(
                        modifier = Modifier
                            .weight(0.33f)
                            .width(2.dp),
                        color = colorResource(R.color.blue_status_line)
                    )

                    Divider(
                        modifier = Modifier
                            .weight(0.67f)
                            .width(2.dp),
                        color = colorResource(R.color.grey_status_line)
                    )
                }
            } else {
                // A full line is blue only for Done. Pending rows, and Active rows drawn without
                // the midway split, get grey.
                val color = colorResource(
                    when (item.state) {
                        OrderState.Done -> R.color.blue_status_line
                        else -> R.color.grey_status_line
                    }
                )
                Divider(
                    modifier = Modifier
                        .width(2.dp)
                        .constrainAs(lineRef) {
                            top.linkTo(circleRef.bottom)
                            start.linkTo(circleRef.start)
                            end.linkTo(circleRef.end)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        },
                    color = color
                )
            }
        }

        Column(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.dimensions.medium)
                .constrainAs(textRef) {
                    top.linkTo(parent.top)
                    start.linkTo(circleRef.end)
                }
        ) {
            // The title string resource has its placeholders filled from placeholderMap. Active
            // rows use the bold subtitle style, and all other rows use body.
            VolvoText(
                text = replacePlaceholders(stringResource(item.titleRes), placeholderMap),
                color = VolvoTheme.colors.text.primary,
                style = when (item.state) {
                    OrderState.Active -> VolvoTheme.typography.subtitle.bold()
                    else -> VolvoTheme.typography.body
                }
            )

            // Only Done and Active rows show a subtitle, and a null subtitle renders as empty
            // text.
            if (item.state == OrderState.Done || item.state == OrderState.Active) {
                VolvoText(
                    modifier = Modifier.padding(horizontal = VolvoTheme.dimensions.small),
                    text = item.subtitle ?: "",
                    style = VolvoTheme.typography.footnote.merge(TextStyle(fontWeight = FontWeight.Normal))
                )
            }

            // Blank retailer text is treated as not loaded yet.
            if (item.showRetailerInfo) {
                // Requests the retailer info while it has not been loaded
                if (retailerInfo.isBlank()) {
                    // This call runs during composition, so it is made on each composition of this
                    // row for as long as the collected value stays blank.
                    orchestrator.loadRetailerInfo(item)
                }
                VolvoText(
                    modifier = Modifier.padding(
                        horizontal = VolvoTheme.dimensions.small,
                        vertical = VolvoTheme.dimensions.medium
                    ),
                    text = retailerInfo,
                    style = VolvoTheme.typography.caption
                )
            }

            if (item.showCustomizeButton) {
                // Requests the customize link while it has not been loaded
                if (customizePreorderUrl == null) {
                    orchestrator.loadCustomizePreorderUrl(item)
                }
                // The local copy can be smart-cast to non-null, and the click lambda captures this
                // value.
                val url = customizePreorderUrl
                if (!url.isNullOrBlank()) {
                    PrimaryButton(
                        modifier = Modifier
                            .padding(
                                start = VolvoTheme.dimensions.xxSmall,
                                top = VolvoTheme.dimensions.small,
                                end = VolvoTheme.dimensions.xxSmall,
                                bottom = VolvoTheme.dimensions.mediumLarge
                            )
                            .withTestTag("customize_button"),
                        text = stringResource(StringResources.orderTrackingUS_orderStatus_customize_button),
                        size = ButtonSize.Small,
                        onClick = { orchestrator.onCustomizePreorderClick(url) }
                    )
                }
            }
        }
    }
}

/**
 * Stateless and public. The large bottom padding separates the disclaimer from whatever section
 * follows it.
 */
@Composable
public fun SpecsDisclaimer() {
    Column(
        modifier = Modifier.padding(
            start = VolvoTheme.dimensions.medium,
            end = VolvoTheme.dimensions.medium,
            bottom = VolvoTheme.dimensions.xxLarge
        )
    ) {
        VolvoText(
            text = stringResource(StringResources.orderTrackingUS_preorder_specification_disclaimer),
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.footnote
        )
    }
}

/**
 * Draws a tappable tile with fixed title and description texts on the left and a remote car image
 * on the right. A tap anywhere on the row calls onOrderDetailsClick.
 */
@Composable
public fun ViewConfiguration(
    orchestrator: OrderTrackingTimelineView,
    viewData: OrderTrackingTimelineContract.TimelineState
) {
    val aboutCarSource by viewData.aboutCarSource.collectAsState()

    // The fixed 180dp height comes before fillMaxSize, so fillMaxSize only widens the row, and the
    // padding is taken out of those 180dp. The clip comes before the children are drawn, so
    // anything drawn past the rounded bounds is cut off.
    Row(
        modifier = Modifier
            .height(180.dp)
            .fillMaxSize()
            .padding(VolvoTheme.dimensions.medium)
            .clip(RoundedCornerShape(VolvoTheme.dimensions.xSmall))
            .border(
                width = 0.5.dp,
                color = VolvoTheme.colors.border.subtle,
                shape = RoundedCornerShape(VolvoTheme.dimensions.xSmall)
            )
            .background(VolvoTheme.colors.surface.primary)
            .clickable { orchestrator.onOrderDetailsClick() }
    ) {
        // The 0.7 and 0.3 weights split the row's width, leaving 70% for the text and 30% for the
        // image.
        Column(
            modifier = Modifier
                .weight(0.7f)
                .fillMaxSize()
                .padding(
                    horizontal = VolvoTheme.dimensions.large,
                    vertical = VolvoTheme.dimensions.medium
                )
        ) {
            VolvoText(
                modifier = Modifier.withTestTag("aboutCar_title"),
                text = stringResource(StringResources.orderTrackingUS_timeline_order_details_button),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body.bold()
            )

            VolvoText(
                modifier = Modifier
                    .padding(top = VolvoTheme.dimensions.xSmall)
                    .withTestTag("aboutCar_info"),
                text = stringResource(StringResources.orderTrackingUS_timeline_order_details_description),
                color = VolvoTheme.colors.subTitleTextColor,
                style = VolvoTheme.typography.caption
            )
        }

        // The image is scaled three times and shifted right and up, so it overflows its 30% slot,
        // and the row's clip crops the overflow. Load failures are reported in the same keyed way
        // as in the header.
        VolvoImage(
            modifier = Modifier
                .weight(0.3f)
                .fillMaxSize()
                .scale(3.0f)
                .offset(x = VolvoTheme.dimensions.xxxLarge, y = -VolvoTheme.dimensions.small),
            source = Source.Remote(
                url = aboutCarSource,
                error = { throwable ->
                    LaunchedEffect(throwable) { orchestrator.onImageLoadFailed(Exception(throwable)) }
                }
            ),
            contentScale = ContentScale.Inside
        )
    }
}

/**
 * Composable getter that returns the scheme's primary text colour. The headline chip uses it for
 * its text.
 */
private val VolvoColorScheme.deliveryDateTextColor: Color
    @Composable
    get() = text.primary
