package app.galralix

import kotlinx.coroutines.flow.MutableStateFlow

class GalraLixState : GalraLixContract.GalraLixContractState {
    private val visible = MutableStateFlow(false)

    /**
     * The covariant return type exposes the mutable flow, which starts as false, to callers typed
     * as GalraLixState.
     */
    override fun getVisibleState(): MutableStateFlow<Boolean> = visible
}
