/*
 * Holds the description screen's state in one MutableStateFlow and exposes it to the UI as
 * TeltaVanState built by DescriptionMapper. The orchestrator writes through presentLoading,
 * setState and setDescription and reads back the current snapshot through the getters.
 */
package com.galrebex.teltavan.ui.safetycoachdescription

import com.galrebex.teltavan.domain.model.TeltaVanStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.teltavan.mapper.DescriptionMapper
import teltavan.model.TeltaVanDescription
import app.teltavan.ui2.TeltaVanDescriptionStateData
import app.teltavan.ui2.TeltaVanState
import app.teltavan.ui2.ScreenStatus

class TeltaVanDescriptionViewDataMapper(
    private val teltaVanDescriptionStateFactory: DescriptionMapper,
    coroutineScope: CoroutineScope,
) : TeltaVanDescriptionContract.ViewModel {

    private val _stateFlow = MutableStateFlow(
        TeltaVanDescriptionStateData(),
    )

    /**
     * stateIn seeds viewData with the mapping of the current state, so readers get a mapped value
     * before any collector starts the upstream. WhileSubscribed stops the mapping when nobody
     * collects.
     */
    private val _viewData = _stateFlow
        .map(teltaVanDescriptionStateFactory::map)
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = teltaVanDescriptionStateFactory.map(_stateFlow.value),
        )
    override val viewData: StateFlow<TeltaVanState>
        get() = _viewData

    override fun presentLoading(isLoading: Boolean) {
        // update applies the copy atomically, so loading, status and description changes made at
        // the same time do not overwrite one another's fields.
        _stateFlow.update { it.copy(isLoading = isLoading) }
    }

    override fun getStatus(): TeltaVanStatus? = _stateFlow.value.teltaVanDescription?.status

    override fun getAdmin(): Boolean? = _stateFlow.value.teltaVanDescription?.isAdmin

    /**
     * Returns the partner's partnerId, which the orchestrator passes to openArticle as the link.
     * It is null until a description is set, or when the description has no partner.
     */
    override fun getLinkUrl(): String? = _stateFlow.value.teltaVanDescription?.partner?.partnerId

    override fun getDescriptionId(): String? = _stateFlow.value.teltaVanDescription?.consentId

    override fun getState(): ScreenStatus? = _stateFlow.value.screenStatus

    override fun setState(state: ScreenStatus) {
        _stateFlow.update { it.copy(screenStatus = state) }
    }

    override fun setDescription(description: TeltaVanDescription) {
        _stateFlow.update { it.copy(teltaVanDescription = description) }
    }
}
