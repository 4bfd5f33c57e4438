/*
 * Renders the order status screen. The scoped entry point resolves the orchestrator and view data
 * from Koin, and the main entry point collects four state flows and passes plain values and
 * callbacks to a private screen composable. That screen stacks a top navigation bar above
 * scrollable content: a heading, one status label per delivery date, one expandable card per
 * category, an optional CTA button and a fixed order details card. Callbacks are renamed at each
 * layer, so the CTA button ends up calling the orchestrator's tracking history handler and the
 * card its order details handler. The content passes its scroll state up on each composition, so
 * the screen can show a title in the top bar after scrolling past a threshold.
 */
package com.galrebex.ordertracking.ui.orderstatus

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.ordertracking.ui.common.compose.ExpandableCard
import com.galrebex.ordertracking.ui.common.compose.OrderLineItemContent
import com.galrebex.ordertracking.ui.common.uimodel.Cta
import com.galrebex.ordertracking.ui.common.uimodel.OrderCardItem
import com.galrebex.torravan.datadisplay.card.ListCard
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.list.ListItemLeading
import com.galrebex.torravan.datadisplay.list.ListItemText
import com.galrebex.torravan.datadisplay.list.ListItemV2
import com.galrebex.torravan.datadisplay.list.ListItemV2TrailingContent
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.navigation.navigationbars.TopNavigationBar
import com.galrebex.torravan.utils.IconData
import icons.AppIcons
import model.DeliveryDateItem
import org.koin.core.scope.Scope
import resources.R
import status.StatusLabel
import status.StatusLabelStyle
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme
import typography.resolveTextStyle
import vectors.OrderDetails

/**
 * Collects each flow with collectAsStateWithLifecycle, so collection pauses while the lifecycle is
 * below STARTED and every new emission recomposes this function. The back action wraps
 * onBackPressed in a lambda, and the other three callbacks are method references passed through
 * unchanged.
 */
@Composable
internal fun OrderStatusComposeView(
    orchestrator: OrderStatusOrchestrator,
    viewData: OrderStatusViewModel.OrderStatusViewData,
) {
    val deliveryDates by viewData.deliveryDates.collectAsStateWithLifecycle()
    val categories by viewData.categories.collectAsStateWithLifecycle()
    val isExpandedAll by viewData.isExpandedAll.collectAsStateWithLifecycle()
    val showCta by viewData.showCta.collectAsStateWithLifecycle()

    OrderStatusScreen(
        categories = categories,
        isExpandedAll = isExpandedAll,
        deliveryDates = deliveryDates,
        showCta = showCta,
        onPrimaryAction = { orchestrator.onBackPressed() },
        onDetailsAction = orchestrator::onOrderDetailsClicked,
        onRetryAction = orchestrator::onTrackingHistoryClicked,
        onCtaClicked = orchestrator::onCtaClicked,
    )
}

/**
 * Resolves both dependencies with Koin's get on every composition. The scope must provide an
 * OrderStatusOrchestrator and an OrderStatusViewData, otherwise get throws.
 */
@Composable
internal fun Scope.OrderStatusComposeView() {
    OrderStatusComposeView(
        orchestrator = get<OrderStatusOrchestrator>(),
        viewData = get<OrderStatusViewModel.OrderStatusViewData>()
    )
}

/**
 * Owns the only local UI state, whether the top bar shows a title; the title stays null while
 * collapsed.
 */
@Composable
private fun OrderStatusScreen(
    categories: List<OrderCardItem>,
    isExpandedAll: Boolean,
    deliveryDates: List<DeliveryDateItem>,
    showCta: Boolean,
    onPrimaryAction: () -> Unit = {},
    onDetailsAction: () -> Unit = {},
    onRetryAction: () -> Unit = {},
    onCtaClicked: (Cta) -> Unit = {},
) {

    // Converted to whole pixels because ScrollState.value is in pixels. At density 2.0 the two
    // thresholds become 80 and 108, with toInt truncating any fraction.
    val minExpandedHeight = with(LocalDensity.current) { 40.dp.toPx().toInt() }
    val maxExpandedHeight = with(LocalDensity.current) { 54.dp.toPx().toInt() }
    // Held with remember, so it survives recomposition but not a configuration change. In that
    // case it restarts as false until the scroll check runs again.
    var isHeaderExpanded by remember { mutableStateOf(false) }
    val title: String? =
        if (isHeaderExpanded) stringResource(id = R.string.orderTrackingV3_orderStatus_header) else null

    Column(modifier = Modifier.fillMaxWidth()) {
        TopNavigationBar(
            title = title,
            onBack = { onPrimaryAction() },
        )
        // Callbacks shift by one name here: onDetailsAction becomes the content's onPrimaryAction,
        // and onRetryAction becomes its onDetailsAction.
        OrderStatusContent(
            categories = categories,
            isExpandedAll = isExpandedAll,
            deliveryDates = deliveryDates,
            showCta = showCta,
            onPrimaryAction = onDetailsAction,
            onDetailsAction = onRetryAction,
            onCtaClicked = onCtaClicked,
            // Shows the title in the top bar once the content has been scrolled far enough
            onBack = { scrollState ->
                if (scrollState.value > maxExpandedHeight) {
                    // Scroll value is at least 54dp here and maxValue is never below value, so
                    // this sets the title visible. It is cleared again once the value drops below
                    // 40dp.
                    isHeaderExpanded = scrollState.maxValue > minExpandedHeight
                } else if (scrollState.value < minExpandedHeight) {
                    // Between 40dp and 54dp neither branch runs, so the title keeps its previous
                    // state. For example, scrolling back from 60dp to 45dp leaves it shown, and
                    // only dropping below 40dp hides it.
                    isHeaderExpanded = false
                }
            }
        )
    }
}

/**
 * Every section sits in one vertically scrolling column, so the whole page scrolls together,
 * including the order details card at the bottom.
 */
@Composable
internal fun OrderStatusContent(
    categories: List<OrderCardItem>,
    isExpandedAll: Boolean,
    deliveryDates: List<DeliveryDateItem>,
    showCta: Boolean,
    onPrimaryAction: () -> Unit = {},
    onDetailsAction: () -> Unit = {},
    onCtaClicked: (Cta) -> Unit,
    onBack: (ScrollState) -> Unit = {},
) {
    // The also block calls onBack during composition. ScrollState.value is snapshot state read
    // inside that callback, so scrolling recomposes this function and reruns the header check.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = AppTheme.spacing.contentPadding)
            .verticalScroll(rememberScrollState().also { onBack(it) }),
    ) {

        ThemedText(
            text = stringResource(id = R.string.orderTrackingV3_orderStatus_header),
            color = AppTheme.colors.text.primary,
            style = resolveTextStyle(AppTheme.typography.heading),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.spacing.contentPadding)
        )
        // An empty delivery date list renders no labels, but the section spacer below is always
        // added.
        for (item in deliveryDates) {
            StatusLabel(
                modifier = Modifier
                    .padding(
                        top = AppTheme.spacing
                            .itemSpacing
                    ),
                icon = item.icon,
                text = item.text,
                style = StatusLabelStyle.Neutral,
            )
        }

        Spacer(
            modifier = Modifier.height(AppTheme.spacing.sectionSpacing)
        )

        for (category in categories) {
            // Gets both the category's own expanded flag and the screen-wide isExpandedAll flag.
            // An empty category list renders no cards.
            ExpandableCard(
                title = category.title,
                isExpanded = category.isExpanded,
                isExpandedAll = isExpandedAll,
                modifier = Modifier
                    .padding(top = AppTheme.spacing.itemSpacing),
                content = {
                    Column {
                        for (orderLine in category.orderLines) {
                            // isLast compares with equals against the final order line, so any
                            // earlier line equal to it is also treated as last. lastOrNull is
                            // never null here because the loop only runs on non-empty lists.
                            OrderLineItemContent(
                                orderLineItem = orderLine,
                                isLast = orderLine == category
                                    .orderLines
                                    .lastOrNull(),
                                onCtaClicked = onCtaClicked,
                            )
                        }
                    }
                }
            )
        }

        // Left out entirely when showCta is false. When shown, a click calls onDetailsAction,
        // which the screen wires to onTrackingHistoryClicked.
        if (showCta) {
            PrimaryButton(
                modifier = Modifier
                    .padding(top = AppTheme.spacing.contentPadding),

                text = stringResource(id = R.string.orderTrackingV3_cta),
                size = ButtonSize.Medium,
                onClick = { onDetailsAction() }
            )
        }

        Spacer(
            modifier = Modifier
                .height(AppTheme.spacing.bottomSpacing)
        )

        // Always shown as a single-item list. A tap calls onPrimaryAction, which the screen wires
        // to onOrderDetailsClicked; the bottom padding repeats bottomSpacing after the spacer
        // above.
        ListCard(
            modifier = Modifier
                .padding(
                    bottom = AppTheme.spacing
                        .bottomSpacing
                ),
            cardItems = listOf(
                ListCardItem(
                    ListItemV2(
                        leading = ListItemLeading.Icon(
                            iconData = IconData(
                                painter = rememberVectorPainter(
                                    image = AppIcons.OrderDetails
                                )
                            )
                        ),
                        text = ListItemText(
                            primary = stringResource(id = R.string.orderTrackingV3_orderDetails_card_header),
                            functional = stringResource(id = R.string.orderTrackingV3_orderDetails_card_subheader)
                        ),
                        trailingContent = ListItemV2TrailingContent.None,
                    ),
                    onClick = { onPrimaryAction() }
                )
            )
        )
    }
}
