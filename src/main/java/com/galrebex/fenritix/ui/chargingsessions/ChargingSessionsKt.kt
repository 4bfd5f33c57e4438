/*
 * Builds the charging sessions screen in Compose as a toolbar, a header, a tab bar and the content
 * of the selected tab. State comes from SessionsViewData flows, and every user action goes to
 * ChargingSessionsViewOrchestrator. The tab bar maps tab positions to ChargingSessionsTab by
 * ordinal, so the order of the tab list must match the enum order.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.fenritix.ui.chargingsessions.ChargingSessionsViewData.SessionsViewData
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import androidx.compose.ui.res.stringResource
import org.koin.core.scope.Scope
import com.galrebex.torravan.navigation.tabs.TabItem
import com.galrebex.torravan.navigation.tabs.VolvoTabBar
import se.evtanor.vcc.R
import app.ui.theme.VolvoTheme
import headers.VolvoHeader

@Composable
fun ChargingSessionsComposeView(
    orchestrator: ChargingSessionsViewOrchestrator,
    viewData: SessionsViewData,
) {
    // Collected as Compose State so the screen recomposes whenever the loaded flag or the selected
    // tab changes.
    val loaded = viewData.loaded().collectAsState()
    val currentTab = viewData.selectedTab().collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        ToolbarView(orchestrator)
        HeaderView()
        // Only the tab bar waits for loading; the selected tab's content below is drawn either
        // way.
        if (loaded.isLoaded()) {
            // Colors are read here in the composable body and captured by the color supplier
            // lambda below.
            val selectedColor = VolvoTheme.colors.foreground.primary
            val unselectedColor = VolvoTheme.colors.foreground.secondary
            VolvoTabBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = VolvoTheme.spacing.medium),
                tabs = listOf(
                    TabItem(stringResource(R.string.fenriTix_chargehistory_tab_summary), testTag = ""),
                    TabItem(stringResource(R.string.fenriTix_chargehistory_tab_receipts), testTag = ""),
                ),
                activeTab = currentTab.tab().ordinal,
                onClick = { index ->
                    orchestrator.onTabSelected(index)
                },
                shapeColorSupplier = { isSelected ->
                    if (isSelected) {
                        selectedColor
                    } else {
                        unselectedColor
                    }
                },
            )
        }

        // This when covers both tabs exhaustively, so a new enum entry needs a branch here and a
        // tab item above.
        when (currentTab.tab()) {
            ChargingSessionsTab.SUMMARY -> chargingSessionsSummaryComposeView(orchestrator, viewData)
            ChargingSessionsTab.RECEIPTS -> SessionsTab(orchestrator, viewData)
        }
    }
}

private fun State<Boolean>.isLoaded() = value

private fun State<ChargingSessionsTab>.tab() = value

private fun ChargingSessionsViewOrchestrator.onTabSelected(tabIndex: Int) {
    // Out-of-range indexes fall back to RECEIPTS: index 0 gives SUMMARY, index 1 gives RECEIPTS,
    // and index 5 also gives RECEIPTS.
    onTabSelected(ChargingSessionsTab.entries.getOrNull(tabIndex) ?: ChargingSessionsTab.RECEIPTS)
}

/**
 * Resolves the orchestrator and the view data from this Koin scope, so both must be declared in
 * it.
 */
@Composable
fun Scope.ChargingSessionsListView() {
    ChargingSessionsComposeView(
        orchestrator = get<ChargingSessionsViewOrchestrator>(),
        viewData = get<SessionsViewData>(),
    )
}

@Composable
private fun HeaderView() {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        VolvoHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = VolvoTheme.spacing.large,
                    vertical = VolvoTheme.spacing.small,
                ),
            header = stringResource(R.string.fenriTix_history_title),
        )
    }
}

/**
 * Top bar with a back arrow that calls onBackPressed and one always-enabled info icon that calls
 * onInfoClick.
 */
@Composable
private fun ToolbarView(orchestrator: ChargingSessionsViewOrchestrator) {
    val buttons = listOf(
        NavigationButton.LegacyIconButton(
            onClick = orchestrator::onInfoClick,
            icon = R.drawable.ic_info,
            enabled = true,
            description = "",
            testTag = "",
        ),
    )
    VolvoNavigationBar(
        modifier = Modifier,
        navigationButton = NavigationButton.backIcon { orchestrator.onBackPressed() },
        actionButtons = buttons,
    )
}
