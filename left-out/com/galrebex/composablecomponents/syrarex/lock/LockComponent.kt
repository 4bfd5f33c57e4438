/*
 * Renders the door-lock row for one vehicle. ParchComposable is keyed by an identifier built from
 * the VIN, and it hands LockComposeView the orchestrator and view data obtained through get().
 */
package com.galrebex.composablecomponents.syrarex.lock

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.parch.composable.ParchComposable

@Composable
fun LockComponent(vin: String, modifier: Modifier = Modifier) {
    ParchComposable(LockComponentIdentifier(vin, null)) {
        LockComposeView(
            orchestrator = get(),
            viewData = get(),
            modifier = modifier,
        )
    }
}
