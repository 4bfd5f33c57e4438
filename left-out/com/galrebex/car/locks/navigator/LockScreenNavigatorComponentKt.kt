/*
 * Renders the lock screen navigator for one Vin by handing a Vin-built state to ParchComposable,
 * whose block draws the view.
 */
package com.galrebex.car.locks.navigator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

@Composable
fun LockScreenNavigatorComponent(
    vin: Vin,
    modifier: Modifier = Modifier
) {
    ParchComposable(LockScreenNavigatorState(vin)) {
        // Both get() calls resolve their arguments inside the ParchComposable block; the caller's
        // modifier passes through unchanged.
        lockScreenNavigatorComposeView(
            get(),
            get(),
            modifier,
        )
    }
}
