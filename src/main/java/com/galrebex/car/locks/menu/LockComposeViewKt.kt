/*
 * Draws the lock row of the menu from four flows in LockMenuState, recomposing as each one emits,
 * and sends taps to the orchestrator.
 */
package com.galrebex.car.locks.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.assets.SwitchableAsset
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionIcon
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionItem
import app.icons.Lock24
import app.icons.LockOpenFilled24
import iconset.IconSet
import app.resources2.StringResourceIds

/**
 * State is passed in instead of being resolved here, so any LockMenuState can drive the row, and
 * taps go straight to orchestrator.onLocksStatusClicked.
 */
@Composable
internal fun LockComposeView(
    orchestrator: LockMenuOrchestrator,
    viewData: LockMenuContract.LockMenuState,
    modifier: Modifier = Modifier,
) {
    val isDradaFenEnabled = viewData.isLockSupported.collectAsState()
    // isAllLocked is inverted for isCurrentAssetActive: true shows the inactive Lock24 asset, and
    // false shows LockOpenFilled24.
    val isAllLocked = viewData.isLockedOrUnknown.collectAsState()
    // Holds a wrapper whose value is a string resource id, which stringResource below turns into
    // the subtitle text.
    val doorsStatusTextId = viewData.lockStatusTextId.collectAsState()
    // Read inside the isLoading lambda rather than passed as a plain Boolean, so the item reads
    // the current value whenever it calls the lambda.
    val isLockBusy = viewData.isLockBusy.collectAsState()

    // Nothing is shown unless the car supports locking and is online.
    if (isDradaFenEnabled.value) {
        // The icon shows its open variant unless every lock is locked (or the status is unknown),
        // and the spinner shows while locking or unlocking.
        VolvoRemoteFunctionItem(
            modifier = modifier,
            title = stringResource(StringResourceIds.doors_title),
            subtitle = stringResource(doorsStatusTextId.value.value),
            subtitleTestTag = "lock_status",
            icon = {
                VolvoRemoteFunctionIcon(
                    switchableAsset =
                        SwitchableAsset(
                            activeAsset = IconSet.LockOpenFilled24,
                            inactiveAsset = IconSet.Lock24,
                        ),
                    testTag = "exterior_status_icon",
                    isCurrentAssetActive = !isAllLocked.value,
                )
            },
            isLoading = {
                isLockBusy.value
            },
            onClick = orchestrator::onLocksStatusClicked,
        )
    }
}
