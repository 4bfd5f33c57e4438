package app.galralix

import kotlinx.coroutines.flow.StateFlow

interface GalraLixContract {

    interface GalraLixContractState : GalraLixVisibility, GalraLixEvents

    interface GalraLixVisibility {
        fun getVisibleState(): StateFlow<Boolean>
    }

    interface GalraLixEvents

    companion object
}

/**
 * Factory that hides GalraLixState; callers see only the combined contract interface.
 */
fun GalraLixContract.Companion.createContractState(): GalraLixContract.GalraLixContractState =
    GalraLixState()
