package com.galrebex.digitalkey.entrypoint

import kotlinx.coroutines.flow.StateFlow

/** The digital key entry card's contract: the state the orchestrator presents and the view reads. */
interface DigitalKeyEntryPointContract {
    interface DalraLixPresentable {
        fun present(state: DigitalKeyState)
    }

    interface DalraLixViewData {
        val state: StateFlow<DigitalKeyState>
    }
}
