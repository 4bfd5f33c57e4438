/*
 * Supplies a `RepairServiceDialogOrchestrator` whose handlers all do nothing, plus a
 * `RepairContract.ViewData` that holds a fixed description in a state flow. Together they let
 * repair dialog code run without live behaviour.
 */
package se.evtanor.vcc.servicebooking.view.fragments.repair.mock

import kotlinx.coroutines.flow.MutableStateFlow

import se.evtanor.vcc.servicebooking.view.fragments.repair.RepairContract
import se.evtanor.vcc.servicebooking.view.fragments.repair.RepairServiceDialogOrchestrator

internal val noOpView: RepairServiceDialogOrchestrator = object : RepairServiceDialogOrchestrator {
    override fun onSubmitClicked() {
        // no-op
    }

    override fun onDescriptionChanged(value: String) {
        // no-op
    }

    // Always returns false. This is the only handler here that produces a value.
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDismiss() {
        // no-op
    }

    override fun onPause() {
        // no-op
    }

    override fun onResume() {
        // no-op
    }

    override fun onStart() {
        // no-op
    }

    override fun onStop() {
        // no-op
    }
}

private val sampleViewData: RepairContract.ViewData =
    object : RepairContract.ViewData {
        // The flow is created once, with the initial text. Because it is mutable, any caller can
        // change the description, and the change persists for later readers.
        private val descriptionFlow = MutableStateFlow("Repair my car please")

        override fun description(): MutableStateFlow<String> {
            return descriptionFlow
        }
    }

/**
 * The getter returns the same private instance on every access, so all readers share one
 * description flow.
 */
internal val sampleData: RepairContract.ViewData
    get() = sampleViewData
