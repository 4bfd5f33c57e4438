/*
 * Backs the root view model with two state flows: a mediator for the app mode, which starts as
 * GuestMode and follows whatever source flow is set, and a plain mutable flag that starts false.
 */
package com.galrebex.car.home.ui.root

import car.mode.AppMode
import car.mode.GuestMode
import com.galrebex.car.home.ui.root.HomeTabRootContract.HomeTabRootViewModel
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class HomeTabRootViewModelImpl(
    coroutineScope: CoroutineScope,
) : HomeTabRootViewModel {
    /**
     * Created with the caller's coroutine scope, the one the factory ties to the holder's
     * lifecycle.
     */
    override val selectedAppMode: MediatorStateFlow<AppMode> =
        MediatorStateFlowFactory.create(
            GuestMode,
            coroutineScope,
        )

    override val supportsOrderTrackingV2: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun setSelectedAppModeFlow(selectedAppMode: Flow<AppMode>) {
        // Calling this again hands the mediator a new source flow.
        this.selectedAppMode.setSource(
            selectedAppMode,
        )
    }

    override fun setSupportsOrderTrackingV2(supportsOrderTrackingV2: Boolean) {
        this.supportsOrderTrackingV2.value = supportsOrderTrackingV2
    }
}
