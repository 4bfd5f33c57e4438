/*
 * Holds one sales wizard section's state in a single mutable flow and gives the UI view data built
 * from it by the state factory. A section must be set first, which moves the state from Idle to
 * Loaded. The later setters for loaded state, disabled flag and price change only a Loaded state
 * and otherwise keep the current one. reset and onError replace any held state with Idle or
 * Failure.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.section

import domain.CarParkSection
import domain.LoadPoliciesUseCase
import app.insurance.Price2 as Price
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import factory.SalesWizardSectionStateFactory
import state.SalesWizardSectionState
import state.SalesWizardSectionState.Loaded.LoadedState
import state.SalesWizardSectionStateHolder
import state.SalesWizardSectionViewData

internal class SalesWizardSectionViewDataMapper(
    coroutineScope: CoroutineScope,
    salesWizardSectionStateFactory: SalesWizardSectionStateFactory
) : SalesWizardSectionContract.PolicyDetailsViewDataSource {

    private val stateHolder = MutableStateFlow(SalesWizardSectionStateHolder(state = SalesWizardSectionState.Idle))
    /**
     * Each holder value is turned into view data by the factory; collection runs only while there
     * are subscribers, and Default is shown until the first mapped value arrives.
     */
    private val viewDataFlow: StateFlow<SalesWizardSectionViewData> = stateHolder.map { salesWizardSectionStateFactory.create(it) }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            SalesWizardSectionViewData.Default
        )

    override fun viewData(): StateFlow<SalesWizardSectionViewData> = viewDataFlow

    override fun reset() = stateHolder.update { it.withState(state = SalesWizardSectionState.Idle) }

    override fun onError(throwable: Throwable) =
        stateHolder.update { it.withState(state = SalesWizardSectionState.Failure(throwable)) }

    /**
     * Only a Loaded state carries a section, so Idle and Failure both yield null.
     */
    override fun section(): CarParkSection? = stateHolder.value.state.let {
        when (it) {
            is SalesWizardSectionState.Loaded -> it.section
            else -> null
        }
    }

    override fun setSection(section: CarParkSection) {
        // A section holding a LoadPoliciesUseCase item starts out disabled
        val state = if (section.items.any { it is LoadPoliciesUseCase }) {
            LoadedState.Disabled
        } else {
            LoadedState.Enabled
        }
        stateHolder.update { it.withState(SalesWizardSectionState.Loaded(section, state)) }
    }

    /**
     * Before a section is set this is a no-op, so it cannot create a Loaded state without a
     * section.
     */
    override fun setLoadedState(state: LoadedState) = stateHolder.update {
        val currentState = it.state
        if (currentState is SalesWizardSectionState.Loaded) {
            it.withState(currentState.copy(state = state))
        } else {
            it
        }
    }

    /**
     * Shorthand for setLoadedState: true maps to Disabled and false to Enabled.
     */
    override fun setDisabled(isDisabled: Boolean) = stateHolder.update {
        val currentState = it.state
        if (currentState is SalesWizardSectionState.Loaded) {
            it.withState(currentState.copy(state = if (isDisabled) LoadedState.Disabled else LoadedState.Enabled))
        } else {
            it
        }
    }

    /**
     * The price is stored in the copied section, so section() returns it afterwards; passing null
     * clears it.
     */
    override fun setPrice(price: Price?) = stateHolder.update { sectionState ->
        sectionState.withState(
            when (val currentState = sectionState.state) {
                is SalesWizardSectionState.Loaded ->
                    currentState.copy(section = currentState.section.copy(price = price))

                else ->
                    currentState
            }
        )
    }
}
