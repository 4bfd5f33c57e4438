/*
 * Drives the edit-profile screen. On start it records a screen-shown event and collects the
 * profile flow, pushing each emitted profile into the presentable view. Save, cancel and delete
 * each log an analytics event and then hand off to navigation. Load errors are tracked and sent to
 * the error handler, whose retry starts the load again.
 */
package com.galrebex.profile.ui.editprofile

import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import profile.ServiceConfig

@Suppress("LongParameterList")
internal class EditProfileViewOrchestratorImpl(
    private val presentable: EditProfileContract.EditProfilePresentable,
    private val navigation: EditProfileNavigation,
    private val analytics: EditProfileAnalytics,
    private val errorHandler: ErrorHandler,
    private val getProfile: ServiceConfig,
    private val viewCoroutineScope: CoroutineScope,
) : EditProfileViewOrchestrator,
    BaseViewOrchestrator(navigation, viewCoroutineScope) {

    override fun onSaveClicked() {
        analytics.trackSave()
        navigation.navigateAfterSave()
    }

    override fun onCancelClicked() {
        analytics.trackCancel()
        navigation.navigateAfterCancel()
    }

    override fun onDeleteClicked() {
        analytics.trackDelete()
        navigation.navigateAfterDelete()
    }

    override fun onStart() {
        // The super<BaseViewOrchestrator> qualifier selects the base class implementation, which
        // runs before tracking and loading.
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScreenShown()
        loadProfile()
    }

    /**
     * Each call launches a new collection in viewCoroutineScope, so the collection lasts no longer
     * than that scope.
     */
    private fun loadProfile() {
        // Collection happens only in launchIn below; onEach and catch just describe the pipeline.
        getProfile.fetchProfile(true)
            .onEach {
                presentable.setProfile(it)
            }
            .catch { error ->
                analytics.trackError(error)
                // catch sits after onEach, so exceptions thrown by setProfile land here too; the
                // flow then completes, and Retry re-runs loadProfile to collect again.
                errorHandler.handlePresentedError(
                    action = "profile_view_get_profile",
                    error = error,
                    onCancel = navigation::navigateBack,
                    onRetry = ::loadProfile,
                )
            }
            .launchIn(viewCoroutineScope)
    }
}
