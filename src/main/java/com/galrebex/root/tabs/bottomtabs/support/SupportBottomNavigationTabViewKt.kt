package com.galrebex.root.tabs.bottomtabs.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.ui.assets.SwitchableAsset
import navigation.bottom.BottomNavigationIcon
import bottomnavigation.VolvoBottomNavigationItem
import iconset.IconSet
import icons.SpeechBubble24
import icons.SpeechBubbleFilled24
import app.resources2.StringResourceIds
import stringresources.stringResource

@Composable
public fun RowScope.SupportBottomNavigationTabView(
    orchestrator: SupportTabOrchestrator,
    viewData: SupportContract.SupportFlows,
    selected: Boolean,
) {
    val isSelected by viewData.isSelected.collectAsState()
    val isVisible by viewData.isVisible.collectAsState()
    // When hidden, no item is emitted at all.
    if (isVisible) {
        // Remembered per orchestrator so recomposition passes the same click reference.
        val onClick = remember(orchestrator) { orchestrator::onSupportTabClicked }
        // Highlight follows the selected parameter, while the badge follows viewData.isSelected.
        VolvoBottomNavigationItem(
            selected = selected,
            onClick = onClick,
            icon = BottomNavigationIcon(
                icon = SwitchableAsset(
                    selectedIcon = IconSet.SpeechBubbleFilled24,
                    icon = IconSet.SpeechBubble24,
                ),
                label = stringResource(StringResourceIds.tabRoot_supportTab_title),
            ),
            isBadged = isSelected,
        )
    }
}
