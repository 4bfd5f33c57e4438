/*
 * Builds a scrollable order-detail screen from state flows held in a Koin scope.
 * orderDetailViewFromScope resolves an orchestrator and a state holder. orderDetailView turns the
 * state's flows into Compose state, and orderDetailScreen lays out a LazyColumn with a heading, an
 * optional image pager and up to four detail sections, dropping any section whose data is null.
 * User actions leave the screen only through two callbacks wired to the orchestrator: the back
 * button and image page changes. Every detail section shares one layout: a heading, an inset
 * divider, then label-and-value rows.
 */
package com.galrebex.ordertracking.v2.orderdetail

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import divider.Divider
import app.theme.DlsSpacing
import model.CarSpecifications
import model.Dealership
import model.OrderShipmentData
import model.PersonalDetails
import org.koin.core.scope.Scope
import com.galrebex.torravan.navigation.pagination.PageIndicator
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * Entry point for callers holding a Koin scope; it adds nothing beyond resolving the two
 * dependencies and passing them on.
 */
@Composable
fun Scope.orderDetailViewFromScope() {
    // Both objects are resolved from this scope with get(), so each needs a definition reachable
    // from it, or resolution throws when the screen first composes.
    val orchestrator: OrderDetailOrchestrator = get()
    val viewData: OrderDetailContract.OrderDetailState = get()
    orderDetailView(orchestrator, viewData)
}

/**
 * Connects the state holder and the orchestrator to the stateless screen, so orderDetailScreen
 * never touches either object directly.
 */
@Composable
internal fun orderDetailView(orchestrator: OrderDetailOrchestrator, viewData: OrderDetailContract.OrderDetailState) {
    // No initial value is passed, so these are read as StateFlows. Each new emission recomposes
    // this function, and the screen is redrawn with the latest values.
    val images by viewData.images.collectAsState()
    val header by viewData.header.collectAsState()
    val shipment by viewData.shipment.collectAsState()
    val vehicle by viewData.vehicle.collectAsState()
    val customer by viewData.customer.collectAsState()
    // Arguments are positional. shipment fills subscription, vehicle fills personalDetails and
    // customer fills dealership, so reordering either list changes which section receives which
    // value.
    orderDetailScreen(
        images,
        header,
        shipment,
        vehicle,
        customer,
        onBack = orchestrator::onBackPressed,
        onCarouselItemSwiped = orchestrator::onImageSwipe
    )
}

/**
 * Takes plain values rather than flows, so it can be composed with fixed data, and both callbacks
 * default to no-ops. A null section argument removes that section and an empty images list removes
 * the pager.
 */
@Composable
internal fun orderDetailScreen(
    images: List<String>,
    header: CarSpecifications,
    subscription: OrderShipmentData?,
    personalDetails: PersonalDetails?,
    dealership: Dealership?,
    onBack: () -> Unit = { },
    onCarouselItemSwiped: () -> Unit = { },
) {
    // The same list state drives both the LazyColumn and the title effect below, so the effect
    // observes the real scroll position.
    val listState = rememberLazyListState()
    // Starts empty so the bar shows no title while the large heading item is still on screen.
    var navBarTitle by remember { mutableStateOf("") }
    val orderDetailsTitle = stringResource(id = StringResourceIds.orderTrackingV3_orderDetails_title)
    // Show the title in the navigation bar once the list is scrolled past its first item
    LaunchedEffect(key1 = listState) {
        // snapshotFlow emits only when the first visible index actually changes, so the title is
        // reassigned once per crossing, not on every scroll frame. Example: index 0, with the
        // heading visible, gives an empty title; index 1 or higher shows the title.
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { idx ->
                navBarTitle = if (idx > 0) orderDetailsTitle else ""
            }
    }
    Column(
        modifier = Modifier
    ) {
        // Sits in the Column outside the LazyColumn, so it stays fixed at the top while the list
        // scrolls beneath it.
        VolvoNavigationBar(
            modifier = Modifier.padding(top = DlsSpacing.space8),
            navigationButton = NavigationButton.backIcon(onBack),
            title = navBarTitle
        )
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Always item 0 of the list. The title effect above treats index 0 as the heading
            // being visible, so this must stay first.
            item {
                VolvoText(
                    text = orderDetailsTitle,
                    style = VolvoTheme.typography.headingL,
                    color = VolvoTheme.colors.primary.onBackground,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = DlsSpacing.space16, top = VolvoTheme.spacing.space16, end = DlsSpacing.space16),
                )
            }
            item {
                Spacer(modifier = Modifier.fillMaxWidth())
            }
            // The guard keeps the pager out when there are no images, so it never composes with
            // zero pages and images[pageIndex] is never read from an empty list.
            if (images.isNotEmpty()) {
                item {
                    carImagesPager(
                        images = images,
                        onImagePagerSwiped = onCarouselItemSwiped,
                    )
                }
            }
            // header is non-null, so car specifications always render. The optional sections
            // follow in a fixed order: subscription, personal details, dealership.
            item {
                carSpecifications(header)
            }
            // Each let adds a list item only for a non-null value, so an absent section leaves no
            // empty space.
            subscription?.let {
                item {
                    subscriptionDetails(it)
                }
            }
            personalDetails?.let {
                item {
                    personalDetails(it)
                }
            }
            dealership?.let {
                item {
                    dealership(it)
                }
            }
        }
    }
}

/**
 * Shows up to four contact rows beneath a section heading. With every field null, only the heading
 * and divider remain.
 */
@Composable
private fun personalDetails(
    personalDetails: PersonalDetails,
) {
    // Vertical sectionSpacing pads both the top and the bottom, so two adjacent sections are
    // separated by twice that value.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(vertical = DlsSpacing.sectionSpacing)
    ) {
        VolvoText(
            text = stringResource(StringResourceIds.orderTrackingV3_orderDetails_personal_details_header),
            style = VolvoTheme.typography.headingS,
            color = VolvoTheme.colors.primary.onBackground,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = DlsSpacing.space16)
        )
        // The divider is inset by space16 on each side to line up with the heading text, with
        // space8 above it.
        Divider(
            modifier = Modifier.padding(
                start = DlsSpacing.space16,
                top = DlsSpacing.space8,
                end = DlsSpacing.space16,
            )
        )
        // Each contact field is optional and its row is skipped when null. The name, email and
        // phone rows draw a divider beneath them.
        personalDetails.name
            ?.let {
                VolvoListItemV2(
                    data = ListItemV2Data(
                        textContent = ListItemV2TextContent(
                            title = stringResource(StringResourceIds.orderTrackingV3_orderDetails_name_label),
                            subtitle = it
                        ),
                        showDivider = true
                    )
                )
            }
        personalDetails.email
            ?.let {
                VolvoListItemV2(
                    data = ListItemV2Data(
                        textContent = ListItemV2TextContent(
                            title = stringResource(StringResourceIds.orderTrackingV3_orderDetails_email_label),
                            subtitle = it
                        ),
                        showDivider = true
                    )
                )
            }
        personalDetails.phone
            ?.let {
                VolvoListItemV2(
                    data = ListItemV2Data(
                        textContent = ListItemV2TextContent(
                            title = stringResource(StringResourceIds.orderTrackingV3_orderDetails_phone_label),
                            subtitle = it
                        ),
                        showDivider = true
                    )
                )
            }
        // The address row has no divider as the last row of the section. If address is null, the
        // phone row above still keeps its divider.
        personalDetails.address
            ?.let {
                VolvoListItemV2(
                    data = ListItemV2Data(
                        textContent = ListItemV2TextContent(
                            title = stringResource(StringResourceIds.orderTrackingV3_orderDetails_address_label),
                            subtitle = it
                        )
                    )
                )
            }
    }
}

/**
 * Unlike personalDetails, this section has no per-field null handling.
 */
@Composable
private fun subscriptionDetails(
    subscription: OrderShipmentData,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(vertical = DlsSpacing.sectionSpacing)
    ) {
        VolvoText(
            text = stringResource(StringResourceIds.orderTrackingV3_orderDetails_subscription_details_header),
            style = VolvoTheme.typography.headingS,
            color = VolvoTheme.colors.primary.onBackground,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = DlsSpacing.space16)
        )
        Divider(
            modifier = Modifier.padding(
                start = DlsSpacing.space16,
                top = DlsSpacing.space8,
                end = DlsSpacing.space16,
            )
        )
        // All three rows always render because the subscription fields are read without a null
        // check. Only the last row, monthly cost, omits its divider.
        VolvoListItemV2(
            data = ListItemV2Data(
                textContent = ListItemV2TextContent(
                    title = stringResource(StringResourceIds.orderTrackingV3_orderDetails_order_number_label),
                    subtitle = subscription.orderNumber
                ),
                showDivider = true
            )
        )
        VolvoListItemV2(
            data = ListItemV2Data(
                textContent = ListItemV2TextContent(
                    title = stringResource(StringResourceIds.orderTrackingV3_orderDetails_annual_mileage_label),
                    subtitle = subscription.annualMileage
                ),
                showDivider = true
            )
        )
        VolvoListItemV2(
            data = ListItemV2Data(
                textContent = ListItemV2TextContent(
                    title = stringResource(StringResourceIds.orderTrackingV3_orderDetails_monthly_cost_label),
                    subtitle = subscription.cost
                )
            )
        )
    }
}

/**
 * Shows the images as swipeable pages with a dot indicator below and reports each page change
 * through onImagePagerSwiped.
 */
@Composable
private fun carImagesPager(
    images: List<String>,
    onImagePagerSwiped: () -> Unit,
) {
    // Holds the page in separate state so the indicator and the change check share one value.
    // Starting at 0 matches initialPage, so the first emission of page 0 does not fire the
    // callback.
    var currentPage by remember { mutableIntStateOf(0) }
    // pageCount is a lambda that reads images.size, so page indices run from 0 to images.size - 1,
    // and pageContent indexes images with them.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { images.size },
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = DlsSpacing.space8
            )
    ) {
        // Horizontal content padding of space16 lets the edges of neighbouring pages show, and
        // space8 separates them.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = DlsSpacing.space16),
            pageSpacing = DlsSpacing.space8,
            pageContent = { pageIndex ->
                carImageItem(
                    carImageUrl = images[pageIndex],
                )
            }
        )
        // Report every change of the settled page to the caller
        LaunchedEffect(key1 = pagerState) {
            // Example: a swipe from page 0 to page 2 emits 2. That differs from the stored 0, so
            // currentPage becomes 2 and the callback runs once. Swiping back to 0 fires it again.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                if (currentPage != page) {
                    currentPage = page
                    onImagePagerSwiped()
                }
            }
        }
        // Pagination dots
        PageIndicator(
            modifier = Modifier
                .wrapContentWidth()
                .padding(vertical = DlsSpacing.space16)
                .align(Alignment.CenterHorizontally),
            currentPage = currentPage,
            numberOfPages = images.size,
        )
    }
}

/**
 * Draws one image card at a 16:9 ratio with corners clipped to a radius of space8. Example: a card
 * 320 dp wide is 180 dp tall. The caller's modifier is applied before the width, ratio and clip.
 */
@Composable
fun carImageItem(
    modifier: Modifier = Modifier,
    carImageUrl: String,
) {
    Surface (
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(DlsSpacing.space8)),
    ) {
        // Gradient background behind the car image
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            VolvoTheme.colors.dark.primary100,
                            VolvoTheme.colors.dark.primary30
                        )
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // Drawn after the outer gradient and before the image, so it sits above the background
            // but under the image. align(BottomCenter) overrides the parent's centred alignment
            // and pins this 50 dp band to the bottom edge, using the same two colours.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(50.dp)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                VolvoTheme.colors.dark.primary100,
                                VolvoTheme.colors.dark.primary30
                            )
                        )
                    )
            )
            // The image fills the gradient box. Both Remote callbacks given are empty, so
            // nothing here responds to them.
            VolvoImageContainer(
                source = ImageSource.Remote(carImageUrl, { }, { }),
                imageContainerRatioType = ImageContainerRatioType.Narrow,
                modifier = Modifier
                    .fillMaxSize()
            )
        }
    }
}

/**
 * Lists five fields from header with no null checks: model, trim, interior, color under the colour
 * label and engine under the powertrain label. Only the last row, powertrain, has no divider.
 */
@Composable
private fun carSpecifications(
    header: CarSpecifications
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(vertical = DlsSpacing.sectionSpacing)
    ) {
        VolvoText(
            text = stringResource(StringResourceIds.orderTrackingV3_orderDetails_car_specifications_header),
            style = VolvoTheme.typography.headingS,
            color = VolvoTheme.colors.primary.onBackground,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = DlsSpacing.space16)
        )
        Divider(
            modifier = Modifier.padding(
                start = DlsSpacing.space16,
                top = DlsSpacing.space8,
                end = DlsSpacing.space16,
            )
        )
        VolvoListItemV2(
            data = ListItemV2Data(
                textContent = ListItemV2TextContent(
                    title = stringResource(StringResourceIds.orderTrackingV3_orderDetails_model_label),
                    subtitle = header.model
                ),
                showDivider = true
            )
        )
        VolvoListItemV2(
            data = ListItemV2Data(
                textContent = ListItemV2TextContent(
                    title = stringResource(StringResourceIds.orderTrackingV3_orderDetails_trim_label),
                    subtitle = header.trim
                ),
                showDivider = true
            )
        )
        VolvoListItemV2(
            data = ListItemV2Data(
                textContent = ListItemV2TextContent(
                    title = stringResource(StringResourceIds.orderTrackingV3_orderDetails_interior_label),
                    subtitle = header.interior
                ),
                showDivider = true
            )
        )
        VolvoListItemV2(
            data = ListItemV2Data(
                textContent = ListItemV2TextContent(
                    title = stringResource(StringResourceIds.orderTrackingV3_orderDetails_colour_label),
                    subtitle = header.color
                ),
                showDivider = true
            )
        )
        VolvoListItemV2(
            data = ListItemV2Data(
                textContent = ListItemV2TextContent(
                    title = stringResource(StringResourceIds.orderTrackingV3_orderDetails_powertrain_label),
                    subtitle = header.engine
                ),
            )
        )
    }
}

/**
 * Renders the dealership as a single row under the shared heading-and-divider layout. The section
 * appears only when orderDetailScreen receives a non-null dealership.
 */
@Composable
private fun dealership(
    dealership: Dealership
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(vertical = DlsSpacing.sectionSpacing)
    ) {
        VolvoText(
            text = stringResource(StringResourceIds.orderTrackingV3_orderDetails_dealersip_header),
            style = VolvoTheme.typography.headingS,
            color = VolvoTheme.colors.primary.onBackground,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = DlsSpacing.space16)
        )
        Divider(
            modifier = Modifier.padding(
                start = DlsSpacing.space16,
                top = DlsSpacing.space8,
                end = DlsSpacing.space16,
            )
        )
        // There is no label row here: the dealership name is the title and its address the line
        // below.
        VolvoListItemV2(
            data = ListItemV2Data(
                textContent = ListItemV2TextContent(
                    title = dealership.name,
                    subtitle = dealership.address
                ),
            )
        )
    }
}
