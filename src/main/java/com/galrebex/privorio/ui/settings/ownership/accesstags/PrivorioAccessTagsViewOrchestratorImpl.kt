/*
 * Runs the access tag screen: it subscribes to tag scan results for privorioId, maps each result
 * onto a view type in the presentable, and then saves a name for the scanned tag. The presentable
 * holds the shared state (current id, name, view type, loading and saving flags). scanJob holds
 * the running scan collection so that terminal results and onStop can cancel it. The usual order
 * is: onScanClicked clears the id and shows SCANNING_IN_PROGRESS. A token sets the id and shows
 * SCANNING_SUCCESS, then NAME_TAG follows 3000 ms later. onSaveNameClicked then sends that id and
 * the entered name to addAccessTagUseCase.
 */
package com.galrebex.privorio.ui.settings.ownership.accesstags

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.privorio.domain.model.IdTokenErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import app.privorio.AccessTagScanResult

internal class PrivorioAccessTagsViewOrchestratorImpl(
    private val presentable: PrivorioAccessTagsContract.Presentable,
    private val navigation: PrivorioAccessTagsNavigation,
    private val analytics: ScanAccessTagAnalytics,
    private val privorioId: String,
    private val scanAccessTagSubscriptionUseCase: suspend (String) -> Flow<Result<AccessTagScanResult>>,
    private val addAccessTagUseCase: suspend (String, String) -> Result<Boolean>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    PrivorioAccessTagsOrchestrator {

    /**
     * onScanClicked sets this job, and it is cancelled when a scan result ends the flow or when
     * the view stops.
     */
    private var scanJob: Job? = null

    override fun onNameChanged(name: String) {
        presentable.setName(name)
    }

    // Leaves the scan success view on screen for a moment before asking for a tag name.
    private fun showNameTagAfterDelay() {
        launchUnit {
            delay(NAME_TAG_DELAY_MS)
            presentable.setViewType(
                PrivorioAccessTagsViewType.NAME_TAG,
            )
        }
    }

    override fun showProgress() {
        presentable.setLoading(true)
    }

    override fun hideProgress() {
        presentable.setLoading(false)
    }

    override fun onSaveNameClicked() {
        analytics.trackAddNameTap()
        // The saving flag is raised before the call, and only onTryAgainClicked clears it.
        presentable.setSaving(
            true,
        )
        launchUnit {
            addAccessTagUseCase(
                presentable.currentId(),
                presentable.currentName(),
            ).also { result ->
                // A call that answers false added no tag.
                if (result.getOrNull() == true) {
                    presentable.setViewType(
                        PrivorioAccessTagsViewType.NAME_TAG_SUCCESS,
                    )
                }
                // getOrNull gives null for a failed Result, so a failure and a false answer both
                // lead to ADD_TAG_ERROR_VIEW. Exactly one of these two branches runs.
                if (result.getOrNull() != true) {
                    presentable.setViewType(
                        PrivorioAccessTagsViewType.ADD_TAG_ERROR_VIEW,
                    )
                }
            }
        }
    }

    override fun onBackClicked() {
        analytics.trackTagSetupSuccess()
        navigation.close()
    }

    override fun onCancelClicked() {
        navigation.close()
    }

    override fun onTryAgainClicked() {
        analytics.trackScanErrorGoBack()
        // Clears the saving flag left by onSaveNameClicked before the scan view returns.
        presentable.setSaving(
            false,
        )
        presentable.setViewType(
            PrivorioAccessTagsViewType.SCAN_TAG,
        )
    }

    override fun onScanClicked() {
        analytics.trackScanTap()
        // Clearing the id first lets the isFinished branch tell whether this scan produced a
        // token.
        presentable.setId(
            id = "",
        )
        presentable.setViewType(
            PrivorioAccessTagsViewType.SCANNING_IN_PROGRESS,
        )

        scanJob = launch {
            scanAccessTagSubscriptionUseCase(privorioId)
                .collectLatest { result ->
                    result.onSuccess {
                        // Branches are checked in order, so an error code wins over a token in the
                        // same result. A result matching no branch changes nothing, and collection
                        // goes on.
                        when {
                            it.errorCode != null -> {
                                analytics.trackScanError(
                                    error = Throwable(it.errorMessage),
                                )
                                // Only the cooldown code gets its own view, and every other code
                                // shows the generic add error.
                                if (it.errorCode == IdTokenErrorCode.PRIVORIO_IN_COOLDOWN) {
                                    presentable.setViewType(
                                        PrivorioAccessTagsViewType.COOL_DOWN_ERROR_VIEW,
                                    )
                                } else {
                                    presentable.setViewType(
                                        PrivorioAccessTagsViewType.ADD_TAG_ERROR_VIEW,
                                    )
                                }
                                scanJob?.cancel()
                            }

                            it.idToken != null -> {
                                presentable.setId(
                                    id = it.idToken.toString(),
                                )
                                // Once a token has been taken, no further scan results are
                                // handled.
                                scanJob?.cancel()
                                presentable.setViewType(
                                    PrivorioAccessTagsViewType.SCANNING_SUCCESS,
                                )
                                analytics.trackScanSuccess()
                                showNameTagAfterDelay()
                            }

                            // The infix and does not short-circuit, so currentId() is read even
                            // when isFinished is false. For example, isFinished true with id ""
                            // reaches the error view, but with an id already set nothing happens.
                            it.isFinished and presentable.currentId().isEmpty() -> {
                                analytics.trackScanError(
                                    Throwable("scanning finished but no tag id was received"),
                                )
                                presentable.setViewType(
                                    PrivorioAccessTagsViewType.ADD_TAG_ERROR_VIEW,
                                )
                                scanJob?.cancel()
                            }
                        }
                    }.onFailure {
                        analytics.trackScanError(it)
                        presentable.setViewType(
                            PrivorioAccessTagsViewType.ADD_TAG_ERROR_VIEW,
                        )
                        scanJob?.cancel()
                    }
                }
        }
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the view always ends the scan. A screen caught mid-scan falls back to SCAN_TAG.
        scanJob?.cancel()
        if (presentable.currentViewType() == PrivorioAccessTagsViewType.SCANNING_IN_PROGRESS) {
            presentable.setViewType(
                PrivorioAccessTagsViewType.SCAN_TAG,
            )
        }
    }

    companion object {
        /**
         * The number of milliseconds SCANNING_SUCCESS stays visible before NAME_TAG replaces it.
         */
        private const val NAME_TAG_DELAY_MS = 3000L
    }
}
