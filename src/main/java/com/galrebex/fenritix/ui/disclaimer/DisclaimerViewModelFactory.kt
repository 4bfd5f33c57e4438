/*
 * Returns a new DisclaimerViewModel, typed as the orchestrator, on each call.
 */
package com.galrebex.fenritix.ui.disclaimer

internal fun DisclaimerContract.DisclaimerContractCompanion.createViewModel():
    DisclaimerContract.DisclaimerOrchestrator = DisclaimerViewModel()
