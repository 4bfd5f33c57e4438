/*
 * Draws the profile bottom navigation item. Its selected state follows the visibility flow, clicks
 * go to the orchestrator's profile handler, and the icon switches between filled and outline
 * assets.
 */
package com.galrebex.root.tabs.bottomtabs.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.ui.assets.SwitchableAsset
import navigation.bottom.BottomNavigationIcon
import navigation.bottom.VolvoBottomNavigationItem
import iconset.IconSet
import resources.R

@Composable
internal fun RowScope.ProfileBottomNavigationTabView(
    orchestrator: ProfileContract,
    viewData: ProfilePresentation.ProfileFlagSource,
    enabled: Boolean,
) {
    // Starts from the flow's current value and recomposes each time the visibility flow emits.
    val state = viewData.visibility.collectAsState()

    VolvoBottomNavigationItem(
        enabled = enabled,
        onClick = orchestrator::onProfileClicked,
        icon = BottomNavigationIcon(
            asset = SwitchableAsset(
                activeAsset = IconSet.profileFilled24,
                inactiveAsset = IconSet.profile24,
            ),
            contentDescription = stringResource(R.string.tabRoot_profileTab_title)
        ),
        selected = state.value
    )
}
