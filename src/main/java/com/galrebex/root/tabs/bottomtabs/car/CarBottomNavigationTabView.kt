package com.galrebex.root.tabs.bottomtabs.car

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.icons.getCar24
import app.icons.CarFilled24
import iconset.IconSet
import navigation.bottom.BottomNavigationIcon
import navigation.bottom.VolvoBottomNavigationItem
import app.resources2.StringResourceIds
import app.ui.assets.SwitchableAsset
import androidx.compose.ui.res.stringResource

/**
 * Interface package for the CarBottomNavigationTab View.
 *
 * @param orchestrator Tab orchestrator to relay data and event handling between ViewModel and
 * View and handle view lifecycle events.
 * @param viewData View state/data provider
 * @param isTabBarEnabled Whether the parent tab bar is enabled
 */
@Composable
internal fun RowScope.CarBottomNavigationTabView(
    orchestrator: CarTabOrchestrator,
    viewData: CarTabViewContracts.CarTabViewStateProvider,
    isTabBarEnabled: Boolean
) {
    // Collected as state so this item recomposes each time the view model emits a new selected or
    // visible value.
    val isSelected by viewData.isSelected.collectAsState()
    val isVisible by viewData.isVisible.collectAsState()

    // Handle visibility state
    if (isVisible) {
        // While hidden, no item is emitted into the row at all. The parent's enabled flag is
        // passed through, so disabling the tab bar also disables this item.
        VolvoBottomNavigationItem(
            onClick = orchestrator::onCarTabClicked,
            icon = BottomNavigationIcon(
                asset = SwitchableAsset(
                    activeAsset = IconSet.CarFilled24,
                    inactiveAsset = IconSet.getCar24()
                ),
                contentDescription = stringResource(StringResourceIds.tabRoot_carTab_title)
            ),
            selected = isSelected,
            enabled = isTabBarEnabled
        )
    }
}
