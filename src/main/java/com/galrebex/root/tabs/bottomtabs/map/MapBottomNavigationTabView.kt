/*
 * Draws the map tab's bottom navigation item from the tab's view data and sends its clicks to the
 * orchestrator.
 */
package com.galrebex.root.tabs.bottomtabs.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.assets.SwitchableAsset
import navigation.bottom.BottomNavigationIcon
import navigation.bottom.VolvoBottomNavigationItem
import iconset.IconSet
import androidx.compose.ui.res.stringResource
import resources.R
import app.icons.MapPin24
import app.icons.MapPinFilled24

@Composable
fun RowScope.MapBottomNavigationTabView(
    orchestrator: MapTabOrchestrator,
    viewData: MapTabContract.MapTabViewData,
    selected: Boolean
) {
    // Collecting both StateFlows as Compose state makes the item recompose whenever the remote
    // flag or the notification visibility changes.
    val supportsMapTab by viewData.supportsMapTab.collectAsState()
    val showStatusNotification by viewData.showStatusNotification.collectAsState()

    // When showStatusNotification is false, the item is left out of the row entirely. When it is
    // shown, supportsMapTab only decides whether it can be clicked.
    if (showStatusNotification) {
        VolvoBottomNavigationItem(
            selected = selected,
            onClick = orchestrator::onMapTabClicked,
            icon = BottomNavigationIcon(
                asset = SwitchableAsset(IconSet.MapPinFilled24, IconSet.MapPin24),
                contentDescription = stringResource(R.string.tabRoot_mapTab_title)
            ),
            enabled = supportsMapTab
        )
    }
}
