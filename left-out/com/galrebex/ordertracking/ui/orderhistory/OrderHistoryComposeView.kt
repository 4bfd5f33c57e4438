/*
 * Renders the order history screen: the view data's order cards are collected as lifecycle-aware
 * state and fed to a private screen composable, and back presses go to the orchestrator. The Scope
 * extension takes both the orchestrator and the view data from Koin, so callers pass no arguments.
 * The screen shows the title in the scaffold and again as a heading, then one expandable card per
 * order whose body lists that order's steps.
 */
package com.galrebex.ordertracking.ui.orderhistory

import model.OrderCardItem

import androidx.compose.ui.res.stringResource

import strings.OrderTrackingStrings

import app.ui.text2.VolvoText as AppText

import theme.AppSpacing

import typography.resolveTextStyle

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galrebex.ordertracking.ui.common.compose.ExpandableCard
import com.galrebex.ordertracking.ui.common.compose.OrderStepRow
import com.galrebex.ordertracking.ui.common.compose.OrderTrackingScaffold

import org.koin.core.scope.Scope

@Composable
internal fun OrderHistoryComposeView(
    orchestrator: Navigation,
    viewData: ConsentNavigation.OrderHistoryViewData,
) {
    // Collection follows the lifecycle, so new card lists arrive only while the host is at least
    // started, and each emission recomposes the screen with the latest list.
    val orderCards by viewData.orderCards.collectAsStateWithLifecycle()

    OrderHistoryScreen(
        items = orderCards,
        onBackClick = orchestrator::onBackPressed,
    )
}

// Resolves the orchestrator and the view data from the Koin scope.
@Composable
internal fun Scope.OrderHistoryComposeView() {
    // Each get() resolves its parameter's type from this Koin scope.
    OrderHistoryComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
private fun OrderHistoryScreen(
    items: List<OrderCardItem>,
    onBackClick: () -> Unit = {},
) {
    // The same resolved title goes both to the scaffold and to the heading text below it.
    val title = stringResource(OrderTrackingStrings.orderTrackingV3_cta)
    OrderTrackingScaffold(title, onBackClick) {
        AppText(
            modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.spacing.headingTop),
            text = title,
            style = resolveTextStyle(AppSpacing.typography.heading),
            color = AppSpacing.colors.text.primary,
        )
        Spacer(Modifier.height(AppSpacing.spacing.sectionGap))

        items.forEach { orderCard ->
            ExpandableCard(
                Modifier.padding(top = AppSpacing.spacing.itemGap),
                orderCard.summary,
                orderCard.status,
            ) {
                Column {
                    // An order with no lines runs this loop zero times, so last() is never called
                    // on an empty list; otherwise the step equal to the list's last element is
                    // flagged as the last row.
                    orderCard.lines.forEach { step ->
                        OrderStepRow(
                            step = step,
                            isLast = step == orderCard.lines.last(),
                        )
                    }
                }
            }
        }

        Spacer(Modifier.height(AppSpacing.spacing.sectionGap))
    }
}
