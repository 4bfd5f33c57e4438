/*
 * Renders the order history screen. The Scope extension pulls the orchestrator and view data from
 * Koin. The middle composable turns the orders state into a plain list and routes back presses to
 * the orchestrator. The screen then draws a title and one expandable card per timeline category,
 * with each card listing its steps.
 */
package com.galrebex.ordertracking.v2.orderhistory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.ordertracking.v2.common.compose.ExpandableCard
import com.galrebex.ordertracking.v2.common.compose.OrderScreenWithNavBar
import com.galrebex.ordertracking.v2.common.compose.TimelineStep
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.theme.emphasized
import app.ui.theme.VolvoTheme
import app.timeline.TimelineCategory

// Resolves the orchestrator and view data from the Koin scope.
@Composable
fun Scope.OrderHistoryComposeView() {
    OrderHistoryComposeView(orchestrator = get(), viewData = get())
}

@Composable
fun OrderHistoryComposeView(orchestrator: OrderHistoryViewOrchestrator, viewData: OrderHistoryContract.OrderHistoryViewData) {
    // collectAsState keeps a subscription while this composable is shown, and reading value
    // recomposes the screen whenever orders emits a new list.
    OrderHistoryScreen(items = viewData.orders.collectAsState().value, onBackPressed = orchestrator::onBackPressed)
}

/**
 * Takes plain data and a lambda, so it can be shown without an orchestrator; back presses do
 * nothing by default.
 */
@Composable
fun OrderHistoryScreen(
    items: List<TimelineCategory>,
    onBackPressed: () -> Unit = onBackPressed@{}

) {
    // One string serves as both the nav bar title and the heading below it.
    val title = stringResource(StringResourceIds.orderTrackingV3_cta)

    OrderScreenWithNavBar(
        navBarTitle = title,
        onBackClick = onBackPressed
    ) {

        VolvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.dimensions.s4()),
            text = title,
            style = emphasized(VolvoTheme.typography.heading),
            color = VolvoTheme.colors.foreground.primary,
        )

        Spacer(modifier = Modifier.height(VolvoTheme.dimensions.s0()))

        // An empty list draws only the heading and the two spacers.
        items.forEach { category ->
            ExpandableCard(
                modifier = Modifier.padding(
                    top = VolvoTheme.dimensions.s1()
                ),
                title = category.title,
                initiallyExpanded = category.initiallyExpanded
            ) {
                Column {
                    // isLast is true for the step equal to the category's final item; last() is
                    // reached only when the category has items.
                    category.items.forEach { item ->
                        TimelineStep(
                            item = item,
                            isLast = item == category.items.last()
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(VolvoTheme.dimensions.s0()))
    }
}
