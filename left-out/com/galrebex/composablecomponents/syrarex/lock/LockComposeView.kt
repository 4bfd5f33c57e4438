/*
 * Draws the doors row of a remote-function list from the view data's state flows. LockComposeView
 * collects four flows as Compose state, so the row recomposes whenever any of them emits. Clicks
 * go to the orchestrator. The preview draws only an empty themed container.
 */
package com.galrebex.composablecomponents.syrarex.lock

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionIcon
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionItem
import com.galrebex.volvoappui.theme.VolvoAppTheme
import app.ui.assets.SwitchableAsset
import com.galrebex.torravan.icons.VolvoIcons
import resources.StringResources

@Composable
@Preview
private fun LockComposeViewPreview() {
    VolvoAppTheme(isDarkTheme = isSystemInDarkTheme()) {
    }
}

@Composable
fun LockComposeView(orchestrator: LockOrchestrator, viewData: LockViewContract.ViewData, modifier: Modifier = Modifier) {
    val isDoorLocked by viewData.isDoorLocked.collectAsState()
    val isLocked by viewData.isLocked.collectAsState()
    // The subtitle string is looked up through the resId of each emitted value, so the text
    // follows the latest status.
    val locksResId by viewData.lockStatusResId.collectAsState()
    val lockStatusUpdateInProgress by viewData.isLockStatusUpdating.collectAsState()
    // The row is drawn only while isDoorLocked is true. When it is false, nothing is emitted at
    // all.
    if (isDoorLocked) {
        // The icon shows its active asset when isLocked is false and its inactive asset when
        // isLocked is true.
        VolvoRemoteFunctionItem(
            modifier = modifier,
            title = stringResource(id = StringResources.doors_title),
            subtitle = stringResource(id = locksResId.resId),
            subtitleTestTag = "lock_status",
            icon = {
                VolvoRemoteFunctionIcon(
                    switchableAsset = SwitchableAsset(
                        activeAsset = VolvoIcons.icon32MenuIconsLockedActiveTrue,
                        inactiveAsset = VolvoIcons.icon32MenuIconsLockedActiveFalse,
                    ),
                    testTag = "exterior_status_icon",
                    isCurrentAssetActive = !isLocked,
                )
            },
            isLoading = {
                lockStatusUpdateInProgress
            },
            onClick = orchestrator::onLocksStatusClicked,
        )
    }
}
