/*
 * Renders an order tracking details screen in Compose as one vertically scrolling column: a
 * car-image header with a swipeable pager and title, then a sectioned list of car, order or
 * subscription, personal and dealership data. Every displayed value is read from state flows on
 * OrderTrackingViewData through collectAsState, so a new emission recomposes the composable that
 * collected it. Input goes the other way, to the Orchestrator: page changes and image-load
 * failures. The page indicator reads viewData.currentPage, so it moves only if the orchestrator's
 * handling of onPageSelected ends up updating that flow.
 */
package com.galrebex.ordertracking.ui.details.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galrebex.legacy.ui.components.DrawableResources
import com.galrebex.legacy.ui.components.StringFormatter
import com.galrebex.ordertracking.ui.composables.backgroundDrawable
import com.galrebex.ordertracking.ui.details.OrderTrackingDetailsContract
import com.galrebex.ordertracking.ui.details.Orchestrator
import com.galrebex.volvoappui.ComposablePager
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.datadisplay.list.TrailingListItemComponentType
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemNonClickable
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.navigation.pagination.PageIndicator
import com.galrebex.torravan.theme.VolvoColorScheme
import com.galrebex.torravan.theme.VolvoSpacing

import drawables.CarImageBackground
import resources.StringResources

/**
 * Stacks the pager and its indicator in one Box, with the pager centred and the indicator at the
 * bottom. The caller's modifier is reused on the Box, on both children and on every carImageItem,
 * so anything the caller adds is applied at each of those levels. carImage passes a bare Modifier,
 * so nothing stacks there. initialIndex only picks the starting page, while currentPage drives
 * only the indicator.
 */
@Composable
private fun pagerView(
    modifier: Modifier,
    orchestrator: Orchestrator,
    pagerContentList: List<String>,
    initialIndex: Int,
    currentPage: Int
) {
    Box(modifier = modifier.fillMaxSize()) {
        // The pager keeps its own position. It only reports each new page index to the
        // orchestrator and is never moved by currentPage.
        ComposablePager(
            modifier = modifier
                .align(Alignment.Center)
                .padding(top = VolvoSpacing.pagerTopPadding),
            items = pagerContentList,
            initialIndex = initialIndex,
            onPageChanged = { page -> orchestrator.onPageSelected(page) }
        ) {
            // Each page receives one URL from pagerContentList.
            carImageItem(orchestrator, it, modifier)
        }

        pagerIndicatorView(
            modifier = modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = VolvoSpacing.indicatorBottomPadding),
            currentPage = currentPage,
            pagerContentList = pagerContentList
        )
    }
}

private val VolvoColorScheme.carNameTextColor: Color
    @Composable
    get() = text.primary

@Composable
private fun carImage(
    viewData: OrderTrackingDetailsContract.OrderTrackingViewData,
    orchestrator: Orchestrator
) {
    // The Box below is fixed at 330 dp, which leaves room for the title above the 250 dp image
    // each page draws.
    val carImageUrls = viewData.carImageUrls.collectAsState()
    val currentPage = viewData.currentPage.collectAsState()
    val carName = viewData.carName.collectAsState()
    Box(
        modifier = backgroundDrawable(Modifier, CarImageBackground())
            .fillMaxWidth()
            .height(330.dp)
    ) {
        // With an empty URL list, neither the pager nor the indicator is composed, so
        // PageIndicator never gets a count of zero. Only the background and the title remain.
        if (carImageUrls.value.isNotEmpty()) {
            // The pager always starts at the first image; the indicator follows the current page.
            pagerView(
                Modifier,
                orchestrator,
                carImageUrls.value,
                0,
                currentPage.value
            )
        }
        // Composed after the pager, so it is drawn above it in the Box. The localized title
        // template is filled with the collected car name through StringFormatter.
        VolvoText(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = VolvoSpacing.titleTopPadding),
            text = StringFormatter.format(
                stringResource(id = StringResources.orderTrackingV2_orderDetails_title),
                carName.value
            ),
            color = VolvoTheme.colors.carNameTextColor,
            style = VolvoTheme.typography.heading
        )
    }
}

/**
 * Shows one remote image at 250 dp high and full width, with a spinner as the placeholder while it
 * loads. The modifier argument is applied to the outer Box and also reused as the base of the
 * error icon's size modifier.
 */
@Composable
fun carImageItem(
    orchestrator: Orchestrator,
    carImageUrl: String,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        // When the error content first appears it reports the failure to the orchestrator once and
        // shows a cloud-off icon in place of the car image.
        VolvoImage(
            source = Source.Remote(
                uri = carImageUrl,
                placeholderContent = {
                    CircularProgressIndicator()
                },
                errorContent = {
                    LaunchedEffect(carImageUrl) {
                        // Keyed on the URL, so recompositions of the error content do not report
                        // again. The effect reruns only if the URL changes or the error content
                        // leaves and re-enters composition. The lambda's argument is wrapped in a
                        // new Exception before it is passed on.
                        orchestrator.onImageLoadFailed(Exception(it))
                    }
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Decorative fallback with no content description, cropped to a square of
                        // the regular dimension.
                        Image(
                            painter = painterResource(id = DrawableResources.ic_cloud_off_grey_24dp),
                            contentDescription = null,
                            modifier = modifier.size(
                                VolvoTheme.dimensions.regular,
                                VolvoTheme.dimensions.regular
                            ),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .height(250.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Collects every field up front, then emits the sections in a fixed order: car specifications,
 * subscription or order details, personal details, and dealership. Each asynchronous section
 * checks loading before error, so if both flags are true the spinner wins and the error text is
 * not shown.
 */
@Composable
private fun orderDetailView(
    viewData: OrderTrackingDetailsContract.OrderTrackingViewData
) {
    val carModel = viewData.carModel.collectAsState()
    val trim = viewData.trim.collectAsState()
    val interior = viewData.interior.collectAsState()
    val colour = viewData.colour.collectAsState()
    val engine = viewData.engine.collectAsState()
    val name = viewData.name.collectAsState()
    val email = viewData.email.collectAsState()
    val phone = viewData.phone.collectAsState()
    val dealershipName = viewData.dealershipName.collectAsState()
    val address = viewData.address.collectAsState()
    val orderNumber = viewData.orderNumber.collectAsState()
    val isSubscribed = viewData.isSubscribed.collectAsState()
    val miles = viewData.miles.collectAsState()
    val monthlyCost = viewData.monthlyCost.collectAsState()
    val isDealershipLoading = viewData.isDealershipLoading.collectAsState()
    val isSubscriptionLoading = viewData.isSubscriptionLoading.collectAsState()
    val hasDealershipError = viewData.hasDealershipError.collectAsState()
    val hasSubscriptionError = viewData.hasSubscriptionError.collectAsState()

    VolvoListHeader(
        title = stringResource(id = StringResources.orderTrackingV2_orderDetails_car_specifications_header),
        icon = true
    )

    VolvoSecondaryListItemNonClickable(
        caption = stringResource(id = StringResources.orderTrackingV2_orderDetails_model_label),
        text = carModel.value
    )

    VolvoSecondaryListItemNonClickable(
        caption = stringResource(id = StringResources.orderTrackingV2_orderDetails_trim_label),
        text = trim.value
    )

    VolvoSecondaryListItemNonClickable(
        caption = stringResource(id = StringResources.orderTrackingV2_orderDetails_Interior_label),
        text = interior.value
    )

    VolvoSecondaryListItemNonClickable(
        caption = stringResource(id = StringResources.orderTrackingV2_orderDetails_Colour_label),
        text = colour.value
    )

    VolvoSecondaryListItemNonClickable(
        caption = stringResource(id = StringResources.orderTrackingV2_orderDetails_Engine_label),
        text = engine.value
    )

    // The subscription branch shows the order number only after the subscription data has loaded
    // without error. For example, with isSubscribed true, loading false and error true, the
    // section shows its header and the error text and no order number.
    if (isSubscribed.value) {
        Spacer(modifier = Modifier.height(VolvoTheme.dimensions.sectionSpacing))

        VolvoListHeader(
            title = stringResource(id = StringResources.orderTrackingV2_orderDetails_subscription_details_header),
            icon = true
        )

        if (isSubscriptionLoading.value) {
            VolvoProgress(
                modifier = Modifier.padding(
                    start = VolvoTheme.dimensions.regular,
                    top = VolvoTheme.dimensions.regular,
                    end = VolvoTheme.dimensions.regular
                ),
                size = ProgressSize.Small
            )
        } else if (hasSubscriptionError.value) {
            VolvoText(
                modifier = Modifier.padding(
                    start = VolvoTheme.dimensions.regular,
                    top = VolvoTheme.dimensions.small,
                    end = VolvoTheme.dimensions.regular
                ),
                text = stringResource(id = StringResources.orderTrackingV2_orderDetails_subscription_details_error),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Start
            )
        } else {
            VolvoSecondaryListItemNonClickable(
                caption = stringResource(id = StringResources.orderTrackingV2_orderDetails_order_number_label),
                text = orderNumber.value
            )

            // A null miles value drops the row entirely rather than showing an empty caption.
            miles.value?.let {
                VolvoSecondaryListItemNonClickable(
                    caption = stringResource(id = StringResources.orderTrackingV2_orderDetails_miles_label),
                    text = it
                )
            }

            // The last row of the section, so its divider is turned off. The cost appears as a
            // trailing label next to the caption and its VAT sub-caption.
            VolvoSecondaryListItemTwoRow(
                caption = stringResource(id = StringResources.orderTrackingV2_orderDetails_monthly_cost_label),
                subCaption = stringResource(id = StringResources.orderTrackingV2_orderDetails_including_vat_label),
                showDivider = false,
                trailingContent = TrailingListItemComponentType.Label(
                    text = monthlyCost.value
                )
            )
        }
    } else {
        // Without a subscription, this section has no loading or error state and always shows the
        // order number.
        Spacer(modifier = Modifier.height(VolvoTheme.dimensions.sectionSpacing))

        VolvoListHeader(
            title = stringResource(id = StringResources.orderTrackingV2_orderDetails_order_details_header),
            icon = true
        )

        VolvoSecondaryListItemNonClickable(
            caption = stringResource(id = StringResources.orderTrackingV2_orderDetails_order_number_label),
            text = orderNumber.value
        )
    }

    Spacer(modifier = Modifier.height(VolvoTheme.dimensions.sectionSpacing))

    VolvoListHeader(
        title = stringResource(id = StringResources.orderTrackingV2_orderDetails_personal_details_header),
        icon = true
    )

    VolvoSecondaryListItemNonClickable(
        caption = stringResource(id = StringResources.orderTrackingV2_orderDetails_name_label),
        text = name.value
    )

    VolvoSecondaryListItemNonClickable(
        caption = stringResource(id = StringResources.orderTrackingV2_orderDetails_email_label),
        text = email.value
    )

    VolvoSecondaryListItemNonClickable(
        caption = stringResource(id = StringResources.orderTrackingV2_orderDetails_phone_label),
        text = phone.value
    )

    VolvoSecondaryListItemNonClickable(
        caption = stringResource(id = StringResources.orderTrackingV2_orderDetails_address_label),
        text = address.value
    )

    Spacer(modifier = Modifier.height(VolvoTheme.dimensions.sectionSpacing))

    VolvoListHeader(
        title = stringResource(id = StringResources.orderTrackingV2_orderDetails_dealersip_header),
        icon = true
    )

    // Follows the same three-way rule as the subscription section. Loading shows a small spinner,
    // an error shows a message, and otherwise the dealership name appears in a single row without
    // a divider.
    if (isDealershipLoading.value) {
        VolvoProgress(
            modifier = Modifier.padding(
                start = VolvoTheme.dimensions.regular,
                top = VolvoTheme.dimensions.regular,
                end = VolvoTheme.dimensions.regular
            ),
            size = ProgressSize.Small
        )
    } else if (hasDealershipError.value) {
        VolvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.dimensions.regular,
                top = VolvoTheme.dimensions.small,
                end = VolvoTheme.dimensions.regular
            ),
            text = stringResource(id = StringResources.orderTrackingV2_orderDetails_dealership_error),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Start
        )
    } else {
        VolvoSecondaryListItemOneRow(
            text = dealershipName.value,
            showDivider = false
        )
    }

    // Regular-sized bottom gap so the last row does not touch the end of the scrolled content.
    Spacer(modifier = Modifier.height(VolvoTheme.dimensions.regular))
}

/**
 * Screen entry point. The Scaffold's inner padding is applied before verticalScroll, so the
 * scrollable area is inset rather than its content. rememberScrollState keeps the scroll position
 * across recompositions. The image header sits inside the same Column, so it scrolls away with the
 * list.
 */
@Composable
fun orderTrackingDetailsComposeView(
    orchestrator: Orchestrator,
    viewData: OrderTrackingDetailsContract.OrderTrackingViewData
) {
    Scaffold(content = {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(scrollState)
        ) {
            carImage(viewData, orchestrator)
            orderDetailView(viewData)
        }
    })
}

@Composable
private fun pagerIndicatorView(
    modifier: Modifier,
    currentPage: Int,
    pagerContentList: List<String>
) {
    // The dot count equals the number of URLs, and the highlighted dot is whatever currentPage
    // holds. Its position follows the orchestrator-updated flow, not the pager itself.
    PageIndicator(
        modifier = modifier.wrapContentSize(),
        currentPosition = currentPage,
        count = pagerContentList.size,
        indicatorSpace = VolvoSpacing.indicatorSpacing,
        color = Color(0x48707070)
    )
}
