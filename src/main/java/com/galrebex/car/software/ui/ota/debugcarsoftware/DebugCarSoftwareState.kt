package com.galrebex.car.software.ui.ota.debugcarsoftware

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The debug car software screen: the orchestrator shows the raw answer of the available update
 * call; the compose view reads it as a flow.
 */
interface DebugCarSoftwareState {

    interface Presentable {
        fun show(apiResponse: String)
    }

    interface ViewData {
        val apiResponse: StateFlow<String>
    }

    interface ViewDataMapper : Presentable, ViewData

    companion object
}

internal fun DebugCarSoftwareState.Companion.create(): DebugCarSoftwareState.ViewDataMapper =
    DebugCarSoftwareViewDataMapper()

private class DebugCarSoftwareViewDataMapper : DebugCarSoftwareState.ViewDataMapper {
    override val apiResponse = MutableStateFlow("")

    override fun show(apiResponse: String) {
        this.apiResponse.value = apiResponse
    }
}
