/*
 * Renders the remote-start menu row from observed view state. Four state streams on the view data
 * are collected, so any change recomposes the row, and nothing is drawn while the visibility flag
 * is false. Clicking the row calls dismiss on the supplied menu.
 */
package com.galrebex.car.soldero.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.assets.SwitchableAsset
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionIcon
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionItem
import app.icons.OffFilled24
import iconset.IconSet
import app.resources2.StringResourceIds

@Composable
fun SoldeRoComposeView(
    orchestrator: SoldeRoMenu,
    viewData: MenuContract.MenuViewState,
    modifier: Modifier = Modifier,
) {
    // Each collectAsState subscription lasts as long as this composable stays in composition.
    val isVisible by viewData.isVisible.collectAsState()
    val isStartAllowed by viewData.isRemoteStartEnabled.collectAsState()
    val messageResId by viewData.menuState.collectAsState()
    // Holds the loading flag, which is handed to the item's loading lambda below.
    val isButtonEnabled by viewData.isLoading.collectAsState()

    if (isVisible) {
        val menuTitle = stringResource(StringResourceIds.remoteStart_title)
        // The subtitle's resource id comes from the menu state's value, so a new state swaps the
        // text shown.
        val messageText: String = stringResource(messageResId.value)

        // Test tags on the subtitle and icon let UI tests find these elements.
        VolvoRemoteFunctionItem(
            modifier = modifier,
            title = menuTitle,
            subtitle = messageText,
            subtitleTestTag = "engine_remote_start",
            icon = {
                VolvoRemoteFunctionIcon(
                    switchableAsset = SwitchableAsset(
                        activeAsset = IconSet.OffFilled24,
                        inactiveAsset = IconSet.Off24,
                    ),
                    testTag = "engine_remote_start_icon",
                    isCurrentAssetActive = isStartAllowed,
                )
            },
            isLoading = { isButtonEnabled },
            onClick = orchestrator::dismiss,
        )
    }
}
