/*
 * Renders the support tab item only while the supportsSupportTab flow is true. Both flows are
 * collected as Compose state, so any change recomposes the item. Clicks go to the orchestrator's
 * showSupportTab, and the icon switches between filled and outline speech bubbles.
 */
package com.galrebex.root.tabs.bottomtabs.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.ui.assets.SwitchableAsset
import navigation.bottom.BottomNavigationIcon
import navigation.bottom.VolvoBottomNavigationItem
import iconset.IconSet
import app.icons.SpeechBubble24
import app.icons.SpeechBubbleFilled24
import app.resources2.StringResourceIds
import androidx.compose.ui.res.stringResource

@Composable
internal fun RowScope.SupportBottomNavigationTabView(
    orchestrator: SupportOrchestrator,
    viewData: SupportContract.SupportFlows,
    selected: Boolean,
) {
    val isSelected by viewData.supportsSupportTabController.collectAsState()
    val isVisible by viewData.supportsSupportTab.collectAsState()
    if (isVisible) {
        // Remembering the method reference per orchestrator keeps the same onClick across
        // recompositions.
        val onClick = remember(orchestrator) { orchestrator::showSupportTab }
        // Highlight follows the selected parameter; enabled follows supportsSupportTabController.
        VolvoBottomNavigationItem(
            selected = selected,
            onClick = onClick,
            icon = BottomNavigationIcon(
                asset = SwitchableAsset(
                    activeAsset = IconSet.SpeechBubbleFilled24,
                    inactiveAsset = IconSet.SpeechBubble24,
                ),
                contentDescription = stringResource(StringResourceIds.tabRoot_supportTab_title),
            ),
            enabled = isSelected,
        )
    }
}
