package com.galrebex.composablecomponents.syrarex.lock

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.syrarex.volvoRemoteFunctionIcon
import com.galrebex.volvoappui.syrarex.volvoRemoteFunctionItem
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.assets.VolvoTabIcons
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon32MenuIconsLockedActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon32MenuIconsLockedActiveTrue
import resources.StringResources

@Composable
@Preview
private fun LockComposeViewPreview() {
    VolvoAppTheme(isDarkTheme = isSystemInDarkTheme()) {
    }
}

/**
 * Renders the doors lock row from view data. Clicks go to the orchestrator's onLocksStatusClicked.
 */
@Composable
fun LockComposeView(orchestrator: LockOrchestrator, viewData: LockViewContract.ViewData, modifier: Modifier = Modifier) {
    // Each value is collected as Compose state, so a new emission recomposes the row.
    val isDoorLocked by viewData.isDoorLocked.collectAsState()
    val isLocked by viewData.isLocked.collectAsState()
    val locksResId by viewData.lockStatusResId.collectAsState()
    val lockStatusUpdateInProgress by viewData.isLockStatusUpdating.collectAsState()
    // While isDoorLocked is false, nothing is emitted at all, so there is no row and no click
    // target.
    if (isDoorLocked) {
        // Status text follows the current lockStatusResId, the icon key is the negation of
        // isLocked, and the in-progress flag is handed over as a lambda.
        volvoRemoteFunctionItem(
            modifier = modifier,
            title = stringResource(id = StringResources.doors_title),
            status = stringResource(id = locksResId.resId),
            testTag = "lock_status",
            icon = {
                volvoRemoteFunctionIcon(
                    tabIcons = VolvoTabIcons(
                        enabled = VolvoIcons.icon32MenuIconsLockedActiveTrue,
                        disabled = VolvoIcons.icon32MenuIconsLockedActiveFalse,
                    ),
                    key = "exterior_status_icon",
                    iconKey = !isLocked,
                )
            },
            isUpdateInProgress = {
                lockStatusUpdateInProgress
            },
            onItemClicked = orchestrator::onLocksStatusClicked,
        )
    }
}
