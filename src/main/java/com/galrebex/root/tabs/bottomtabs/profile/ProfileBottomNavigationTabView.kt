package com.galrebex.root.tabs.bottomtabs.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.ui.assets.SwitchableAsset
import navigation.bottom.BottomNavigationIcon
import bottomnavigation.VolvoBottomNavigationItem
import iconset.IconSet
import iconset.profile24
import iconset.profileFilled24
import resources.R

@Composable
internal fun RowScope.ProfileBottomNavigationTabView(
    orchestrator: ProfileContract,
    viewData: ProfilePresentation.ProfileFlagSource,
    enabled: Boolean,
) {
    // Each new visibility value recomposes the item with an updated selected state.
    val state = viewData.visibility.collectAsState()

    // Clicks go to the orchestrator; enabled is passed through unchanged.
    VolvoBottomNavigationItem(
        enabled = enabled,
        onClick = orchestrator::onProfileTabClicked,
        icon = BottomNavigationIcon(
            switchableAsset = SwitchableAsset(
                iconFilled = IconSet.profileFilled24,
                iconUnfilled = IconSet.profile24,
            ),
            label = stringResource(R.string.tabRoot_profileTab_title)
        ),
        selected = state.value
    )
}
