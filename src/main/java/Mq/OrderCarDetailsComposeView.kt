/*
 * Renders a scrollable car-order details screen from view data whose fields are state flows, each
 * collected as Compose state so a section recomposes when its flow emits. The top-level composable
 * stacks three sections in one column: a swipeable image pager, rows of car specifications and
 * order details, and a retailer section that shows a spinner, an error text or a card. User
 * actions go back through the orchestrator. Page swipes report the new index, image load failures
 * report an error, and retailer card taps pass an address or phone number. The pager's dot
 * indicator reads its index from the view data rather than from the pager, so it shows whatever
 * index that flow holds.
 */
package Mq

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrebex.ordertracking.ui.cardetails.CarDetailsView
import com.galrebex.ordertracking.ui.cardetails.OrderCarDetailsContract
import com.galrebex.ordertracking.ui.composables.RetailerCard
import com.galrebex.volvoappui.ComposablePager
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.uicompose.listitem.VolvoSecondaryListItemNonClickable
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import se.evtanor.vcc.R as IconsR
import app.ui.listheader.VolvoListHeader
import app.ui.loading.LoadingIndicator
import com.galrebex.torravan.navigation.pagination.PageIndicator
import app.theme.DlsSpacing
import se.evtanor.vcc.R
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * Car details page. This shows information related to the order, the car, the retailer.
 * Render error states and buttons for taking actions
 */
@Composable
fun OrderCarDetailsComposeView(
    orchestrator: CarDetailsView,
    viewData: OrderCarDetailsContract.OrderCarDetailsViewData
) {
    // The scaffold passes its content padding as `it`. Applying it before verticalScroll puts the
    // padding outside the scrolling area, so content starts clear of the scaffold's bars.
    VolvoScaffold {
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(rememberScrollState())
        ) {
            CarImage(viewData = viewData, orchestrator = orchestrator)
            OrderCarDetailsView(viewData = viewData)
            RetailerView(viewData = viewData, orchestrator = orchestrator)
        }
    }
}

@Composable
private fun CarImage(
    viewData: OrderCarDetailsContract.OrderCarDetailsViewData,
    orchestrator: CarDetailsView
) {
    // The pager always starts at page 0, while the highlighted dot follows this flow, so the two
    // agree only once the flow reports the same page.
    val imageUrls by viewData.imageUrls.collectAsState()
    val currentPage by viewData.carImageIndex.collectAsState()

    // The 200dp minimum height is reserved even when there are no images, so the sections below do
    // not jump when URLs arrive.
    Box(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 200.dp)
    ) {
        // With an empty URL list neither the pager nor the indicator is composed, which also
        // avoids an indicator with zero pages.
        if (imageUrls.isNotEmpty()) {
            PagerView(
                modifier = Modifier,
                orchestrator = orchestrator,
                images = imageUrls,
                initialPage = 0,
                currentPage = currentPage
            )
        }
    }
}

@Composable
private fun PagerView(
    modifier: Modifier,
    orchestrator: CarDetailsView,
    images: List<String>,
    initialPage: Int,
    currentPage: Int,
) {
    // The same modifier is applied to the column, the pager, every page item and the indicator.
    // Anything a caller adds would therefore take effect at each of those levels; the caller in
    // this file passes the empty Modifier.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ComposablePager(
            items = images,
            modifier = modifier,
            initialIndex = initialPage,
            onPageChanged = { orchestrator.selectItem(it) }
        ) { url ->
            CarImageItem(orchestrator = orchestrator, carImageUrl = url, modifier = modifier)
        }
        // The number of dots equals the number of URLs. For example, three images give three dots,
        // and currentPage 1 highlights the second one.
        PagerIndicatorView(
            currentPage = currentPage,
            images = images,
            modifier = modifier.padding(top = DlsSpacing.space8, bottom = DlsSpacing.spaceLarge)
        )
    }
}

@Composable
private fun PagerIndicatorView(
    modifier: Modifier,
    currentPage: Int,
    images: List<String>,
) {
    // wrapContentSize keeps the indicator only as wide as its dots, so the column's horizontal
    // centering places it in the middle.
    PageIndicator(
        modifier = modifier
            .wrapContentSize(),
        currentPage = currentPage,
        numberOfPages = images.size,
        nonSelectedCircleColor = Color(0x48707070)
    )
}

@Composable
fun CarImageItem(
    orchestrator: CarDetailsView,
    carImageUrl: String,
    modifier: Modifier = Modifier
) {
    // Each page fills the pager's width with the same 200dp minimum height, so loading and error
    // states keep the page size stable.
    Box(
        modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 200.dp)
    ) {
        // The remote image shows a small spinner while loading. On failure it shows a centered
        // cloud-off icon and reports the failure once. Because LaunchedEffect is keyed on the
        // throwable, recompositions with the same error do not report again, while a new throwable
        // does. The throwable is wrapped in an Exception before it is passed to showError.
        VolvoImage(
            modifier = Modifier.fillMaxSize(),
            source = Source.Remote(
                carImageUrl,
                loading = {
                    LoadingIndicator(
                        modifier = Modifier,
                        size = SpinnerSize.Small
                    )
                },
                error = { throwable ->
                    LaunchedEffect(throwable) { orchestrator.showError(Exception(throwable)) }
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // The icon has no content description, so accessibility services skip it.
                        // It is cropped into a square whose side is the theme's content spacing.
                        Image(
                            painter = painterResource(id = IconsR.drawable.ic_cloud_off_grey_24dp),
                            contentDescription = null,
                            modifier = modifier.size(
                                width = VolvoTheme.Spacing.contentSpacing,
                                height = VolvoTheme.Spacing.contentSpacing,
                            ),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            )
        )
    }
}

@Composable
private fun OrderCarDetailsView(viewData: OrderCarDetailsContract.OrderCarDetailsViewData) {
    // All ten flows are collected even when the section is hidden, so the section appears with
    // current values as soon as the hidden flag turns false.
    val modelName by viewData.model.collectAsState()
    val level by viewData.level.collectAsState()
    val interiorColor by viewData.interiorColor.collectAsState()
    val wheels by viewData.wheels.collectAsState()
    val exteriorColor by viewData.exteriorColor.collectAsState()
    val engine by viewData.engine.collectAsState()
    val packages by viewData.packages.collectAsState()
    val options by viewData.options.collectAsState()
    val orderNumber by viewData.orderNumber.collectAsState()
    val orderHeaderHidden by viewData.hidden.collectAsState()

    // When hidden is true, neither header, no rows and no spacers are emitted; the section takes
    // no space at all.
    if (!orderHeaderHidden) {
        VolvoListHeader(
            headerText = stringResource(id = R.string.orderTrackingV2_orderDetails_car_specifications_header)
        )
        // Each specification row goes through Item, so a field whose value is an empty string
        // produces no row while its header still appears.
        Item(
            stringResource(id = R.string.orderTrackingV2_orderDetails_model_label),
            modelName
        )
        Item(
            stringResource(id = R.string.orderTrackingUS_orderDetails_level_label),
            level
        )
        Item(
            stringResource(id = R.string.orderTrackingV2_orderDetails_Engine_label),
            engine
        )
        Item(
            stringResource(id = R.string.orderTrackingUS_orderDetails_exterior_color_label),
            exteriorColor
        )
        Item(
            stringResource(id = R.string.orderTrackingUS_orderDetails_wheels_label),
            wheels
        )
        Item(
            stringResource(id = R.string.orderTrackingUS_orderDetails_interior_color_label),
            interiorColor
        )
        Item(
            stringResource(id = R.string.orderTrackingUS_orderDetails_packages_label),
            packages
        )
        Item(
            stringResource(id = R.string.orderTrackingUS_orderDetails_options_label),
            options
        )
        // The section spacing separates the specifications group from the order details header.
        Spacer(modifier = Modifier.size(VolvoTheme.Spacing.sectionSpacing))
        VolvoListHeader(
            headerText = stringResource(id = R.string.orderTrackingV2_orderDetails_order_details_header)
        )
        // The order number row is shown even when the value is empty
        VolvoSecondaryListItemNonClickable(
            headerText = stringResource(id = R.string.orderTrackingV2_orderDetails_order_number_label),
            valueText = orderNumber
        )

        Spacer(modifier = Modifier.size(VolvoTheme.Spacing.endSpacing))
    }
}

/**
 * Rows with an empty value are dropped. For example, packages = "" renders no packages row, while
 * "Plus" renders a row labelled with the packages string.
 */
@Composable
private fun Item(label: String, value: String) {
    if (value.isNotEmpty()) {
        VolvoSecondaryListItemNonClickable(
            headerText = label,
            valueText = value
        )
    }
}

@Composable
private fun RetailerView(
    viewData: OrderCarDetailsContract.OrderCarDetailsViewData,
    orchestrator: CarDetailsView
) {
    val retailer by viewData.retailer.collectAsState()
    // The text passed on map and address taps puts the retailer name first and flattens the
    // address onto one line. For example, name "Central" and address "1 Main St\nTown" become
    // "Central, 1 Main St Town". The card itself still receives the raw address.
    val addressWithRetailerName =
        retailer.name + ", " + retailer.address.replace("\n", " ")
    val isDealerLoading by viewData.isDealerLoading.collectAsState()
    val isDealerError by viewData.isDealerError.collectAsState()

    // Loading takes precedence over the error flag, and the error flag over the card. While
    // loading, any stale error or retailer data is not shown.
    if (isDealerLoading) {
        LoadingIndicator(
            modifier = Modifier.padding(
                start = VolvoTheme.Spacing.contentSpacing,
                top = VolvoTheme.Spacing.contentSpacing,
                end = VolvoTheme.Spacing.contentSpacing
            ),
            size = SpinnerSize.Small
        )
    } else {
        // In the error state the card and its tap actions are not rendered, so none of the
        // orchestrator's retailer actions can fire.
        if (isDealerError) {
            VolvoText(
                modifier = Modifier
                    .padding(
                        top = VolvoTheme.Spacing.textTopSpacing,
                        start = VolvoTheme.Spacing.contentSpacing,
                        end = VolvoTheme.Spacing.contentSpacing
                    ),
                text = stringResource(id = R.string.orderTrackingV2_orderDetails_dealership_error),
                textStyle = VolvoTheme.globalTypography.headline3,
                textColor = VolvoTheme.colors.textPalette.textPrimary,
                textAlign = TextAlign.Start
            )
        } else {
            RetailerCard(
                name = retailer.name,
                location = retailer.location,
                address = retailer.address,
                phone = retailer.phone,
                onMapClick = { orchestrator.showPickupAddress(addressWithRetailerName) },
                onAddressClick = { orchestrator.showDeliveryAddress(addressWithRetailerName) },
                onPhoneClick = { orchestrator.dialPhone(retailer.phone) }
            )
        }
    }
    // The trailing spacer is emitted in all three retailer states, so the bottom gap stays the
    // same whether the spinner, the error text or the card is shown.
    Spacer(modifier = Modifier.size(VolvoTheme.Spacing.contentSpacing))
}
