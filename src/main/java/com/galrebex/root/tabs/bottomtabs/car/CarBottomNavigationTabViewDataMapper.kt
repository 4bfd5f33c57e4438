/*
 * Turns the selected app mode into the car tab's view state. presentAppMode hands a mode flow to a
 * mediator state flow that starts at GuestMode. Visibility is derived from that flow.
 */
package com.galrebex.root.tabs.bottomtabs.car

import car.mode.AppMode
import car.mode.GuestMode
import com.galrebex.utils.createMediatorStateFlow as mediatorStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.dorvetra.isPendingOwnership

public class CarBottomNavigationTabViewDataMapper(
    coroutineScope: CoroutineScope,
) : CarTabViewContracts.CarTabViewModel {

    private val appModeState = mediatorStateFlow(
        GuestMode as AppMode,
        coroutineScope,
    )

    /**
     * Nothing writes to this flow here, so isSelected stays true.
     */
    private val visibleState: StateFlow<Boolean> = MutableStateFlow(true)

    override val isSelected: StateFlow<Boolean>
        get() = visibleState

    /**
     * The mapping runs only while isVisible has collectors. Until the first mapped value arrives,
     * collectors see true.
     */
    private val visibleFlow: StateFlow<Boolean> =
        appModeState
            .map {
                // A mode pending ownership hides the tab; any other mode shows it.
                !it.isPendingOwnership()
            }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = true,
            )

    override val isVisible: StateFlow<Boolean>
        get() = visibleFlow

    override fun presentAppMode(selectedAppMode: Flow<AppMode>) {
        // Until this is called, the mode stays GuestMode.
        appModeState.setSource(selectedAppMode)
    }
}
