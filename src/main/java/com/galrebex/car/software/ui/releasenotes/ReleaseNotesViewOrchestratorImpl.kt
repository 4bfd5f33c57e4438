/*
 * Loads the release notes for one vehicle and reports the result to the presentable. onStart and
 * onRetry each start a fetch in a coroutine launched through launchUnit, which comes from
 * BaseViewOrchestrator, and the result decides between showContent and showError. A retry shows
 * the loading state first, and a failed article display goes straight to the error state.
 */
package com.galrebex.car.software.ui.releasenotes

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.releasenotes.CarSoftwareReleaseNotesProvider
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ReleaseNotesViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ReleaseNotesContract.ReleaseNotesActions,
    private val navigation: ReleaseNotesNavigation2,
    private val getCarReleaseNotesUseCase: CarSoftwareReleaseNotesProvider,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
),
    ReleaseNotesOrchestrator {

    override fun onArticleBackClicked() {
        presentable.showError()
    }

    private fun loadReleaseNotes() {
        launchUnit {
            val releaseNotes = getCarReleaseNotesUseCase.invoke(vin)
            // getOrThrow is reached only after isSuccess is true, so unwrapping the value here
            // never throws a failure.
            if (releaseNotes.isSuccess) {
                presentable.showContent(releaseNotes.getOrThrow())
            }
            if (releaseNotes.isFailure) {
                presentable.showError()
            }
        }
    }

    override fun onRetry() {
        presentable.showLoading()
        loadReleaseNotes()
    }

    override fun onStart() {
        super.onStart()
        // The fetch runs on every start, so a screen that is stopped and then started again loads
        // the notes afresh.
        loadReleaseNotes()
    }
}
