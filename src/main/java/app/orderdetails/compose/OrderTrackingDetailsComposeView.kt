/*
 * Builds the order tracking details screen as one vertically scrolling column: a fixed-height car
 * image header, followed by sections of order details. Every value shown comes from a flow on
 * ViewData, collected with collectAsState, so each new emission recomposes only the readers of
 * that value. The orchestrator is the only way back out. Pager swipes are passed to selectIndex
 * and failed image loads to showError, while the page indicator reads currentIndex from ViewData
 * rather than the pager's own state. The detail sections switch between spinner, error text and
 * rows using loading and error flags that ViewData supplies.
 */
package app.orderdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import app.resources3.DrawableResources
import app.resources3.formatPatternWithArg
import app.resources2.StringResourceIds
import app.theme.DlsSpacing
import app.ui.background.CarImageBackground
import app.ui.listheader.VolvoListHeader
import app.ui.loading.LoadingIndicator
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import com.galrebex.ordertracking.ui.composables.backgroundDrawable
import com.galrebex.ordertracking.ui.details.OrderTrackingDetailsContract.ViewData
import com.galrebex.ordertracking.ui.details.OrderTrackingDetailsViewOrchestrator
import com.galrebex.volvoappui.ComposablePager
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.uicompose.listitem.VolvoSecondaryListItemNonClickable
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.navigation.pagination.PageIndicator
import com.galrebex.torravan.theme.VolvoColorScheme

/**
 * Entry point of the screen. The scaffold's content padding is applied before verticalScroll, so
 * the padding sits outside the scrolling viewport and stays fixed while the content scrolls inside
 * it.
 */
@Composable
internal fun OrderTrackingDetailsComposeView(
    orchestrator: OrderTrackingDetailsViewOrchestrator,
    viewData: ViewData
) {
    VolvoScaffold {
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image header is a child of the scrolling column, so it scrolls away with the
            // detail sections rather than staying pinned at the top.
            CarImage(viewData, orchestrator)
            OrderDetailView(viewData = viewData)
        }
    }
}

/**
 * Draws the 330 dp header box with its background, an optional image pager and a title. The title
 * is always shown, even while the image list is still empty.
 */
@Composable
private fun CarImage(
    viewData: ViewData,
    orchestrator: OrderTrackingDetailsViewOrchestrator
) {
    val carImages by viewData.imageUrls.collectAsState()
    val selectedIndex by viewData.currentIndex.collectAsState()
    val orderStatus by viewData.orderStatus.collectAsState()

    Box(
        modifier = Modifier
            .backgroundDrawable(CarImageBackground())
            .fillMaxWidth()
            .height(330.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // With no URLs, neither the pager nor its indicator is composed, so an indicator with zero
        // pages is never drawn. The box still keeps its height and background, so the title stays
        // in place.
        if (carImages.isNotEmpty()) {
            PagerView(
                modifier = Modifier,
                orchestrator = orchestrator,
                carImages = carImages,
                initialPage = 0,
                selectedIndex = selectedIndex
            )
        }

        // The title is declared after the pager inside the same Box, so it is painted on top of
        // the images. The localized pattern gets the current order status inserted by
        // formatPatternWithArg, and it recomposes whenever orderStatus emits.
        VolvoText(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = DlsSpacing.space28),
            text = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_title)
                .formatPatternWithArg(orderStatus),
            style = VolvoTheme.typography.title,
            color = VolvoTheme.colors.carNameTextColor
        )
    }
}

/**
 * Overlays the pager and its page indicator in one full-size box. The pager reports swipes
 * outward, while the indicator is driven only by selectedIndex. The dots therefore move only when
 * currentIndex emits a new value after selectIndex.
 */
@Composable
private fun PagerView(
    modifier: Modifier,
    orchestrator: OrderTrackingDetailsViewOrchestrator,
    carImages: List<String>,
    initialPage: Int,
    selectedIndex: Int,
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Each URL becomes one page rendered by CarImageItem. The page index from onPageChanged is
        // passed unchanged to the orchestrator.
        ComposablePager(
            items = carImages,
            modifier = modifier
                .align(Alignment.Center)
                .padding(top = DlsSpacing.space8),
            initialIndex = initialPage,
            onPageChanged = { orchestrator.selectIndex(it) },
        ) { url ->
            CarImageItem(orchestrator, url, modifier)
        }

        // The indicator is declared after the pager, so it draws above the images and is anchored
        // to the bottom centre of the box.
        PagerIndicatorView(
            modifier = modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = DlsSpacing.space24),
            selectedIndex = selectedIndex,
            carImages = carImages,
        )
    }
}

/**
 * Shows one remote image 250 dp tall at full width. A small spinner fills the loading slot, and
 * the error slot both reports the failure and shows a fallback icon. LaunchedEffect is keyed on
 * the error value, so showError runs once per distinct error while the slot stays composed, not on
 * every recomposition.
 */
@Composable
fun CarImageItem(
    orchestrator: OrderTrackingDetailsViewOrchestrator,
    carImageUrl: String,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        VolvoImage(
            modifier = Modifier
                .height(250.dp)
                .fillMaxWidth(),
            source = Source.Remote(
                url = carImageUrl,
                loading = { LoadingIndicator(modifier = Modifier, size = SpinnerSize.Small) },
                error = {
                    // Report the failed image load and show a placeholder icon instead
                    LaunchedEffect(it) { orchestrator.showError(Exception(it)) }
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The icon has a null content description, so accessibility services skip
                        // it as decorative.
                        Image(
                            modifier = modifier.size(VolvoTheme.dimens.size, VolvoTheme.dimens.size),
                            painter = painterResource(id = DrawableResources.ic_cloud_off_grey_24dp),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            )
        )
    }
}

/**
 * The number of dots always equals the number of URLs, and the highlighted dot is selectedIndex.
 * For example, three URLs with selectedIndex 1 give three dots with the second one highlighted.
 * The index is passed through without being clamped to that range.
 */
@Composable
private fun PagerIndicatorView(
    modifier: Modifier,
    selectedIndex: Int,
    carImages: List<String>
) {
    PageIndicator(
        modifier = modifier.wrapContentSize(),
        currentPage = selectedIndex,
        numberOfPages = carImages.size,
        nonSelectedCircleColor = Color(0x48707070),
    )
}

/**
 * Collects eighteen flows and lays out the sections in a fixed order: car specifications, then
 * either subscription or order details, then personal details, then dealership. Sections are
 * separated by a spacer and a header with a divider. Any single flow emitting recomposes this
 * whole function.
 */
@Composable
@Suppress("LongMethod")
private fun OrderDetailView(viewData: ViewData) {
    val model by viewData.model.collectAsState()
    val trim by viewData.trim.collectAsState()
    val interior by viewData.interior.collectAsState()
    val colour by viewData.colour.collectAsState()
    val engine by viewData.engine.collectAsState()
    val name by viewData.name.collectAsState()
    val email by viewData.email.collectAsState()
    val phone by viewData.phone.collectAsState()
    val dealership by viewData.dealership.collectAsState()
    val address by viewData.address.collectAsState()
    val orderNumber by viewData.orderNumber.collectAsState()
    val hasSubscription by viewData.hasSubscription.collectAsState()
    val miles by viewData.miles.collectAsState()
    val monthlyCost by viewData.monthlyCost.collectAsState()
    val isDealershipLoading by viewData.isDealershipLoading.collectAsState()
    val isSubscriptionLoading by viewData.isSubscriptionLoading.collectAsState()
    val hasDealershipError by viewData.hasDealershipError.collectAsState()
    val hasSubscriptionError by viewData.hasSubscriptionError.collectAsState()

    VolvoListHeader(
        headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_car_specifications_header),
        showDivider = true
    )

    VolvoSecondaryListItemNonClickable(
        headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_model_label),
        valueText = model,
    )

    VolvoSecondaryListItemNonClickable(
        headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_trim_label),
        valueText = trim,
    )

    VolvoSecondaryListItemNonClickable(
        headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_Interior_label),
        valueText = interior,
    )

    VolvoSecondaryListItemNonClickable(
        headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_Colour_label),
        valueText = colour,
    )

    VolvoSecondaryListItemNonClickable(
        headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_Engine_label),
        valueText = engine,
    )

    // The subscription flag picks one of two sections. Both sections show the order number, but
    // the subscription one shows it only once loading has finished without an error.
    if (hasSubscription) {
        Spacer(modifier = Modifier.height(VolvoTheme.dimens.space))

        VolvoListHeader(
            headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_subscription_details_header),
            showDivider = true
        )

        // Loading is checked before the error flag, so if both are true the spinner wins and the
        // error text stays hidden until loading ends.
        if (isSubscriptionLoading) {
            LoadingIndicator(
                modifier = Modifier.padding(
                    start = VolvoTheme.dimens.size,
                    top = VolvoTheme.dimens.size,
                    end = VolvoTheme.dimens.size
                ),
                size = SpinnerSize.Small
            )
        } else {
            // On error, the whole subscription body is replaced by a single message, so the order
            // number, miles and cost are all hidden together.
            if (hasSubscriptionError) {
                VolvoText(
                    modifier = Modifier.padding(
                        start = VolvoTheme.dimens.size,
                        top = VolvoTheme.dimens.smallSpace,
                        end = VolvoTheme.dimens.size
                    ),
                    text = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_subscription_details_error),
                    style = VolvoTheme.typography.body,
                    textAlign = TextAlign.Start,
                    color = VolvoTheme.colors.foreground.primary
                )
            } else {
                VolvoSecondaryListItemNonClickable(
                    headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_order_number_label),
                    valueText = orderNumber,
                )

                // A null miles value drops its row entirely. The monthly cost row below is always
                // composed, because a null cost is turned into an empty string by orEmpty rather
                // than hiding the row.
                miles?.let {
                    VolvoSecondaryListItemNonClickable(
                        headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_miles_label),
                        valueText = it,
                    )
                }

                // The monthly cost is the trailing accessory's text, while the caption states that
                // VAT is included.
                VolvoSecondaryListItemTwoRow(
                    modifier = Modifier,
                    primaryText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_monthly_cost_label),
                    secondaryText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_including_vat_label),
                    divider = false,
                    trailingComponentType = ListAccessory.IconAccessory(
                        splitText = monthlyCost.orEmpty()
                    )
                )
            }
        }
    } else {
        // Without a subscription there is no loading or error state to handle, so the order number
        // is shown directly under its own header.
        Spacer(modifier = Modifier.height(VolvoTheme.dimens.space))

        VolvoListHeader(
            headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_order_details_header),
            showDivider = true
        )

        VolvoSecondaryListItemNonClickable(
            headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_order_number_label),
            valueText = orderNumber,
        )
    }

    // The personal details section is shown in every state, with name, email, phone and address
    // each in a labelled row.
    Spacer(modifier = Modifier.height(VolvoTheme.dimens.space))

    VolvoListHeader(
        headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_personal_details_header),
        showDivider = true
    )

    VolvoSecondaryListItemNonClickable(
        headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_name_label),
        valueText = name,
    )

    VolvoSecondaryListItemNonClickable(
        headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_email_label),
        valueText = email,
    )

    VolvoSecondaryListItemNonClickable(
        headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_phone_label),
        valueText = phone,
    )

    VolvoSecondaryListItemNonClickable(
        headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_address_label),
        valueText = address,
    )

    Spacer(modifier = Modifier.height(VolvoTheme.dimens.space))

    VolvoListHeader(
        headerText = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_dealersip_header),
        showDivider = true
    )

    // Same precedence as the subscription section: the spinner hides both the error message and
    // the dealership row while isDealershipLoading is true.
    if (isDealershipLoading) {
        LoadingIndicator(
            modifier = Modifier.padding(
                start = VolvoTheme.dimens.size,
                top = VolvoTheme.dimens.size,
                end = VolvoTheme.dimens.size
            ),
            size = SpinnerSize.Small
        )
    } else {
        if (hasDealershipError) {
            VolvoText(
                modifier = Modifier.padding(
                    start = VolvoTheme.dimens.size,
                    top = VolvoTheme.dimens.smallSpace,
                    end = VolvoTheme.dimens.size
                ),
                text = stringResource(id = StringResourceIds.orderTrackingV2_orderDetails_dealership_error),
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Start,
                color = VolvoTheme.colors.foreground.primary
            )
        } else {
            // The dealership value is the row's primary text with no label above it, and the
            // divider is turned off because this is the last row on the screen.
            VolvoSecondaryListItemOneRow(primaryText = dealership, showDivider = false)
        }
    }

    // The bottom gap uses the theme's size dimension rather than the space value used between
    // sections.
    Spacer(modifier = Modifier.height(VolvoTheme.dimens.size))
}

/**
 * A composable getter, so it can only be read during composition. It maps the title color to the
 * scheme's primary foreground, which keeps the header title color defined in one place.
 */
private val VolvoColorScheme.carNameTextColor: Color
    @Composable
    get() = foreground.primary
