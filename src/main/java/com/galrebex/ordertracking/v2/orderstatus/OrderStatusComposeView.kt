/*
 * Renders the order status screen with Jetpack Compose. The Koin scope entry point resolves an
 * orchestrator and view data, and the next function collects the view data's state flows and
 * passes plain values down to a private screen. That screen stacks a navigation bar over
 * scrollable content. The content hands its ScrollState back up during every composition, so the
 * screen can show or hide the bar title as the user scrolls. Clicks from the back button, the
 * timeline steps, the button and the details card are passed to orchestrator methods.
 */
package com.galrebex.ordertracking.v2.orderstatus

import androidx.compose.foundation.ScrollState
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import app.content.model.DeliveryDate
import app.icons.ChevronForward24
import app.icons.Document24
import iconset.IconSet
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.tag.VolvoLabelTag
import app.theme.TextStyles
import app.timeline.Cta as CallToAction
import app.timeline.TimelineCategory
import app.ui.text2.VolvoText as volvoText

import com.galrebex.ordertracking.v2.common.compose.ExpandableCard
import com.galrebex.ordertracking.v2.common.compose.TimelineStep
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData

import org.koin.core.scope.Scope

import app.ui.theme.VolvoTheme

import torravan.buttons.VolvoButton

@Composable
internal fun OrderStatusComposeView(
    orchestrator: OrderStatusViewOrchestrator,
    viewData: OrderStatusContract.OrderStatusViewData
) {
    // collectAsState is called without an initial value, so these properties must be StateFlows.
    // Each new emission recomposes this function with the current value.
    val orders = viewData.orders.collectAsState()
    val ctas = viewData.ctas.collectAsState()
    val hasError = viewData.hasError.collectAsState()
    val isLoading = viewData.isLoading.collectAsState()

    // The collected values and the orchestrator method references are passed through unchanged.
    // Each screen parameter receives exactly the source named next to it, so changing a mapping
    // here changes which flag or handler drives that part of the screen.
    OrderStatusScreen(
        categories = ctas.value,
        isTrackingExpanded = hasError.value,
        deliveryDates = orders.value,
        isCtaVisible = isLoading.value,
        backClick = { orchestrator.onBackPressed() },
        orderDetailsClick = orchestrator::onRetry,
        trackingHistoryClick = orchestrator::onOrderDetailsClick,
        ctaClick = orchestrator::onCallToAction
    )
}

@Composable
internal fun Scope.OrderStatusComposeView() {
    // Both dependencies come from this Koin scope with get(). If the scope has no definition for
    // either type, Koin throws during composition.
    OrderStatusComposeView(
        orchestrator = get(),
        viewData = get()
    )
}

@Composable
private fun OrderStatusScreen(
    categories: List<TimelineCategory>,
    isTrackingExpanded: Boolean,
    deliveryDates: List<DeliveryDate>,
    isCtaVisible: Boolean,
    backClick: () -> Unit = {},
    orderDetailsClick: () -> Unit = {},
    trackingHistoryClick: () -> Unit = {},
    ctaClick: (CallToAction) -> Unit = {},
) {
    // The navigation bar sits outside the scrolling content, so it stays fixed while the content
    // moves beneath it.
    Column(modifier = Modifier.fillMaxWidth()) {
        // isHeaderShown starts false, so the bar shows no title until the scroll callback sets it.
        var isHeaderShown by remember { mutableStateOf(false) }
        // The dp value is converted with the current density and truncated. At density 2.75, 54dp
        // is 148.5px, which becomes 148.
        val titleOffsetInPx = LocalDensity.current.run { 54.dp.toPx().toInt() }
        // At density 2.75, 40dp becomes 110px. It is compared with the maximum scroll range, and
        // the title hides again once the position drops below it.
        val headerOffsetInPx = LocalDensity.current.run { 40.dp.toPx().toInt() }
        VolvoNavigationBar(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.itemSpacing),
            title = when (isHeaderShown) {
                // This is the same string as the h2 heading inside the content, so the bar repeats
                // the heading only after the user has scrolled it out of view.
                true -> stringResource(StringResourceIds.orderTrackingV3_orderStatus_header)
                false -> null
            },
            navigationButton = NavigationButton.backIcon(
                remember(backClick) {
                    {
                        backClick.invoke()
                    }
                }
            )
        )
        // Updates the navigation bar title visibility from the content's scroll state
        val onScrollStateChanged = remember(titleOffsetInPx, headerOffsetInPx) {
            { scrollState: ScrollState ->
                if (scrollState.value > titleOffsetInPx) {
                    // The title appears only if the content can scroll further than 40dp. Between
                    // 40dp and 54dp it keeps its last value.
                    isHeaderShown = scrollState.maxValue > headerOffsetInPx
                } else if (scrollState.value < headerOffsetInPx) {
                    // At density 2.75, a scroll value of 100px is below 110px and hides the title.
                    // A value of 120px falls between the thresholds and leaves the title as it
                    // was.
                    isHeaderShown = false
                }
            }
        }

        OrderStatusContent(
            categories = categories,
            isTrackingExpanded = isTrackingExpanded,
            deliveryDates = deliveryDates,
            isCtaVisible = isCtaVisible,
            orderDetailsClick = orderDetailsClick,
            trackingHistoryClick = trackingHistoryClick,
            onCtaClicked = ctaClick,
            scrollStateChanged = onScrollStateChanged
        )
    }
}

@Composable
internal fun OrderStatusContent(
    categories: List<TimelineCategory>,
    isTrackingExpanded: Boolean,
    deliveryDates: List<DeliveryDate>,
    isCtaVisible: Boolean,
    orderDetailsClick: () -> Unit = {},
    trackingHistoryClick: () -> Unit = {},
    onCtaClicked: (CallToAction) -> Unit,
    scrollStateChanged: (ScrollState) -> Unit = {},
) {
    // scrollStateChanged is called directly in the composition body, where it reads
    // scrollState.value and maxValue. Compose records those snapshot reads, so every scroll
    // recomposes this function and runs the title check again.
    val scrollState = rememberScrollState()
    scrollStateChanged(scrollState)
    // verticalScroll is attached to the same scrollState that was passed to the callback, so its
    // value and maxValue measure this column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = VolvoTheme.spacing.contentPadding)
            .verticalScroll(scrollState)
    ) {
        volvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.spacing.contentPadding),
            text = stringResource(StringResourceIds.orderTrackingV3_orderStatus_header),
            style = TextStyles.h2(VolvoTheme.typography.primary),
            color = VolvoTheme.colors.text.primary
        )
        // Each delivery date becomes one gray tag with its title as the prefix. An empty list adds
        // no tags.
        for (date in deliveryDates) {
            VolvoLabelTag(
                text = date.value,
                prefix = date.title,
                labelTagStyle = LabelTagStyle.Gray,
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.itemSpacing)
            )
        }
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.sectionSpacing))
        // Every category card gets the same isStatic flag from isTrackingExpanded, while
        // initiallyExpanded comes from each category.
        categories.forEach { category ->
            ExpandableCard(
                title = category.title,
                initiallyExpanded = category.initiallyExpanded,
                isStatic = isTrackingExpanded,
                modifier = Modifier.padding(top = VolvoTheme.spacing.itemSpacing),
            ) {
                Column {
                    // last() runs only inside forEach, so an empty items list never reaches it and
                    // never throws.
                    category.items.forEach { step ->
                        TimelineStep(
                            item = step,
                            isLast = step == category.items.last(),
                            onCtaClick = onCtaClicked
                        )
                    }
                }
            }
        }
        // The button is added only while isCtaVisible is true, and its click calls
        // trackingHistoryClick.
        if (isCtaVisible) {
            VolvoButton(
                text = stringResource(StringResourceIds.orderTrackingV3_cta),
                onClick = { trackingHistoryClick() },
                size = ButtonSize.Medium,
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.contentPadding)
            )
        }
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.bottomSpacing))
        // The card holds a single list item with a document icon and a chevron. Tapping it calls
        // orderDetailsClick.
        VolvoListCardV2(
            modifier = Modifier.padding(bottom = VolvoTheme.spacing.bottomSpacing),
            items = listOf(
                ListCardItem(
                    itemData = ListItemV2Data(
                        leadingContent = LeadingContent.Icon(
                            iconData = IconData(rememberVectorPainter(IconSet.Document24))
                        ),
                        textContent = ListItemV2TextContent(
                            title = stringResource(StringResourceIds.orderTrackingV3_orderDetails_card_header),
                            subtitle = stringResource(StringResourceIds.orderTrackingV3_orderDetails_card_subheader),
                        ),
                        trailingContent = ListContent.Icon(IconData(rememberVectorPainter(IconSet.ChevronForward24)))
                    ), onClick = { orderDetailsClick() }
                )
            )
        )
    }
}
