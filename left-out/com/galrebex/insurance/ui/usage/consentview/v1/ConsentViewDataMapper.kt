/*
 * Holds the consent screen's selectable-car model in a state flow and exposes it as view state.
 * Each show or reset call reduces a new ScreenState into the model, and the factory maps every
 * model into the ConsentViewState that the UI collects.
 */
package com.galrebex.insurance.ui.usage.consentview.v1

import consentui.ConsentViewState
import consentstate.ConsentStateFactory
import consentmodel.ScreenState
import consentmodel.SelectableCar
import insurancedata.PoliciesResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class ConsentViewDataMapper(
    consentStateFactory: ConsentStateFactory,
    coroutineScope: CoroutineScope,
) : ConsentContract.DataMapper {
    private val stateHolder = MutableStateFlow(SelectableCar())

    /**
     * The upstream mapping runs only while a collector exists; until the first mapped value
     * arrives, collectors see Initial.
     */
    override val screenState = stateHolder
        .map(consentStateFactory::create)
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ConsentViewState.Initial,
        )

    override fun reset() {
        // update retries its lambda if another write races it, so reduce may run more than once,
        // and a result equal to the current model emits nothing.
        stateHolder.update { it.reduce(ScreenState.Idle) }
    }

    override fun showError(throwable: Throwable) {
        stateHolder.update { it.reduce(ScreenState.Error(throwable)) }
    }

    override fun showPending(data: PoliciesResult) {
        stateHolder.update { it.reduce(ScreenState.Data(data, ScreenState.Data.Status.Pending)) }
    }

    override fun showSuccess(data: PoliciesResult) {
        stateHolder.update { it.reduce(ScreenState.Data(data, ScreenState.Data.Status.Success)) }
    }

    override fun getScreenData(): PoliciesResult {
        // Throws ClassCastException unless the current screen state is Data, so data must have
        // been shown before this is called.
        return (stateHolder.value.screenState as ScreenState.Data).data
    }

    override fun showInProgress(data: PoliciesResult) {
        stateHolder.update { it.reduce(ScreenState.Data(data, ScreenState.Data.Status.InProgress)) }
    }

    override fun showData(data: PoliciesResult) {
        stateHolder.update { it.reduce(ScreenState.Data(data)) }
    }
}
