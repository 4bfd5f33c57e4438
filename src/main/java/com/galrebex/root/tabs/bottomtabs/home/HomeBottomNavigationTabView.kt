/*
 * Draws the home item of the bottom navigation bar from two presenter state flows. The support
 * flow decides whether the item is composed at all. The other flow sets whether the item is
 * enabled, and the caller's tabSelected sets its selected look. A click goes to
 * HomeOrchestrator.onHomeTabClicked, which leads to navigation.
 */
package com.galrebex.root.tabs.bottomtabs.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.ui.assets.SwitchableAsset
import navigation.bottom.BottomNavigationIcon
import navigation.bottom.VolvoBottomNavigationItem
import iconset.IconSet
import app.icons.Home24
import app.icons.HomeFilled24
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds

@Composable
internal fun RowScope.HomeBottomNavigationTabView(
    orchestrator: HomeOrchestrator,
    viewData: HomeTabContract.HomeTabViewDataFlows,
    tabSelected: Boolean,
) {
    // This flow is collected before the support check, so it is read on every composition whether
    // or not the item is shown. Its value becomes the item's enabled flag.
    val homeTabAppModeSelected = viewData.isHomeTabSelectedFlow().collectAsState()
    // When this is false, nothing is emitted and the bar has no home item.
    if (viewData.isHomeTabSupportedFlow().collectAsState()
            .isHomeTabSupported()
    ) {
        HomeNavigationTab(
            orchestrator = orchestrator,
            selected = tabSelected,
            enabled = homeTabAppModeSelected.isHomeTabAppModeSelected()
        )
    }
}

private fun State<Boolean>.isHomeTabAppModeSelected() =
    this.value

private fun State<Boolean>.isHomeTabSupported() =
    this.value

@Composable
private fun RowScope.HomeNavigationTab(
    orchestrator: HomeOrchestrator,
    selected: Boolean,
    enabled: Boolean,
) {
    val iconSet = IconSet
    VolvoBottomNavigationItem(
        selected = selected,
        onClick = orchestrator::onHomeTabClicked,
        icon = BottomNavigationIcon(
            asset = SwitchableAsset(
                activeAsset = iconSet.HomeFilled24,
                inactiveAsset = iconSet.Home24
            ),
            contentDescription = stringResource(StringResourceIds.tabRoot_homeTab_title)
        ),
        enabled = enabled
    )
}
