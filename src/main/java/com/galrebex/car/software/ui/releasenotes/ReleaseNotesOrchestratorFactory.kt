/*
 * Builds the orchestrator through an extension on the interface's companion. Callers write
 * ReleaseNotesOrchestrator.createReleaseNotesOrchestrator(...) and get back only the interface,
 * while the implementation stays internal. The arguments are passed on positionally, in the order
 * the constructor declares them.
 */
package com.galrebex.car.software.ui.releasenotes

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.releasenotes.CarSoftwareReleaseNotesProvider
import kotlinx.coroutines.CoroutineScope

fun ReleaseNotesOrchestrator.Companion.createReleaseNotesOrchestrator(
    vin: Vin,
    presentable: ReleaseNotesContract.ReleaseNotesActions,
    navigation: ReleaseNotesNavigation2,
    getCarReleaseNotesUseCase: CarSoftwareReleaseNotesProvider,
    viewCoroutineScope: CoroutineScope,
): ReleaseNotesOrchestrator {
    return ReleaseNotesViewOrchestratorImpl(
        vin,
        presentable,
        navigation,
        getCarReleaseNotesUseCase,
        viewCoroutineScope
    )
}
