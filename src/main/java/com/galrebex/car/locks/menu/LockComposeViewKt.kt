package com.galrebex.car.locks.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.assets.SwitchableAsset
import com.galrebex.volvoappui.syrarex.volvoRemoteFunctionIcon
import com.galrebex.volvoappui.syrarex.volvoRemoteFunctionItem
import app.icons.Lock24
import app.icons.LockOpenFilled24
import iconset.IconSet
import app.resources2.StringResourceIds

@Composable
internal fun LockComposeView(
    orchestrator: LockMenuOrchestrator,
    viewData: LockMenuContract.LockMenuState,
    modifier: Modifier = Modifier,
) {
    // All four flows are collected even while the item is hidden, so state is already current once
    // central lock becomes enabled.
    val isDradaFenEnabled = viewData.isDradaFenEnabled().collectAsState()
    val isAllLocked = viewData.isAllLocked().collectAsState()
    val doorsStatusTextId = viewData.doorsStatus().collectAsState()
    val isOnline = viewData.isOnline().collectAsState()

    // Nothing is shown unless central lock is enabled.
    if (isDradaFenEnabled.value) {
        // The icon shows its open variant unless every lock is locked, and the item is enabled
        // only while online.
        volvoRemoteFunctionItem(
            modifier = modifier,
            headline = stringResource(StringResourceIds.doors_title),
            subhead = stringResource(doorsStatusTextId.value.resId),
            testTag = "lock_status",
            icon = {
                volvoRemoteFunctionIcon(
                    icon =
                        SwitchableAsset(
                            activeInverted = IconSet.LockOpenFilled24,
                            inactive = IconSet.Lock24,
                        ),
                    iconTestTag = "exterior_status_icon",
                    isActive = !isAllLocked.value,
                )
            },
            isEnabled = {
                isOnline.value
            },
            onItemClicked = orchestrator::onLocksStatusClicked,
        )
    }
}
