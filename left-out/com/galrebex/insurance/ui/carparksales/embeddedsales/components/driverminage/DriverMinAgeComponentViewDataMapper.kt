/*
 * Keeps the age component and the yes/no answer in one mutable state flow and derives the UI state
 * from it. Each listener setter replaces one field through update. Every change maps to Hidden
 * when no component is set, otherwise to Data built from the component's age and title and the
 * answer. The derived flow runs in the given scope only while collected, and starts as Hidden.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.driverminage

import com.galrebex.torravan.utils.UiText
import domain.Component
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import model.DriverMinAgeStateData
import model.DriverMinAgeUiState
import se.evtanor.vcc.R.string as AppResources

internal class DriverMinAgeComponentViewDataMapper(
    coroutineScope: CoroutineScope,
) : DriverMinAgeComponent.Listener {
    private val state = MutableStateFlow(DriverMinAgeStateData())
    /**
     * WhileSubscribed without a timeout stops mapping as soon as the last collector leaves.
     */
    override val uiState = state.map(::mapToUiState).stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        DriverMinAgeUiState.Hidden,
    )

    override fun setComponent(component: Component) {
        // update retries on contention, so concurrent setters don't overwrite each other's field.
        state.update {
            it.copy(component = component)
        }
    }

    override fun setBelowMinAge(isBelowMinAge: Boolean) {
        state.update {
            it.copy(isBelowMinAge = isBelowMinAge)
        }
    }

    private fun mapToUiState(
        stateData: DriverMinAgeStateData,
    ): DriverMinAgeUiState {
        // Without a component the view stays hidden, even if an answer was already set.
        val component = stateData.component ?: return DriverMinAgeUiState.Hidden
        return DriverMinAgeUiState.Data(
            infoText =
                UiText.resource(
                    AppResources.check_above_age,
                    component.age.toString(),
                ),
            title = component.title,
            isBelowMinAge = stateData.isBelowMinAge,
        )
    }
}
