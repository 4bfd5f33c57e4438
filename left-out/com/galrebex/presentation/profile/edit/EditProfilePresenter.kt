/*
 * Drives the edit-profile screen: start puts a converted copy of the base profile into the view
 * data and hands it the field configuration, and a save click validates every field row and then
 * either sends the edited profile to the repository or, when nothing changed, only navigates back.
 * A field counts as changed when its key maps to a different value in the edited profile than in
 * the base profile. A successful update applies the row values to a fresh copy of the base
 * profile, stores it in the session marked as synced and leaves the screen. A failed update either
 * shows server validation errors on the rows or goes to the error handler, which can retry the
 * save.
 */
package com.galrebex.presentation.profile.edit

import com.galrebex.account.profile.AccountProfileRepository
import com.galrebex.account.profile.CfsFieldConfig
import com.galrebex.account.profile.CfsProfile
import com.galrebex.account.profile.CfsProfileValidationError
import com.galrebex.kotlin.convert
import com.galrebex.kotlin.ignoreAction
import com.galrebex.legacy.ui.components.Validation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.mvpvm.VocPresenter
import my.ProfileSession

class EditProfilePresenter(
    viewData: EditProfileViewData,
    private val navigation: Navigator,
    private val analytics: EditProfileAnalytics,
    private val baseProfile: CfsProfile,
    private val profileConfiguration: Map<String, CfsFieldConfig>,
    private val profileProvider: AccountProfileRepository<CfsProfile>,
    private val profileSession: ProfileSession,
    private val errorHandler: ErrorHandler
) : VocPresenter<EditProfileViewData>(
    viewData = viewData,
    navigation = navigation,
    analytics = analytics,
    loading = viewData::loading
) {
    /**
     * A null edited profile gives null for every key, so any field whose base value is non-null
     * counts as changed.
     */
    private fun hasChanges() = viewData.fieldRows.asSequence().map { it.field }.any {
        viewData.profile?.get(it.key) != baseProfile[it.key]
    }

    /**
     * Sends one analytics event for each changed field, found with the same comparison as
     * hasChanges.
     */
    private fun trackChangedFields() {
        viewData.fieldRows.asSequence()
            .map { it.field }
            .filter { viewData.profile?.get(it.key) != baseProfile[it.key] }
            .forEach { analytics.trackFieldChange(it) }
    }

    /**
     * Updates the overall validation state and runs [onValid] only when all fields are valid,
     * otherwise reports the validation errors.
     */
    private fun revalidate(onValid: () -> Unit) {
        viewData.revalidate()

        // Any other validation state does nothing: no errors are tracked and the callback is not
        // run.
        when (viewData.validation) {
            Validation.REQUIRED, Validation.INVALID -> showValidationErrors()
            Validation.VALID                        -> onValid()
            else                                    -> {
            }
        }
    }

    private fun applyFieldsToProfile() {
        // copies the base profile before applying the field values
        val profile = baseProfile.convert<CfsProfile>()
        viewData.fieldRows.forEach {
            it.apply(profile)
        }
        // The session receives the edited copy only from the success branch of sendToServer, after
        // the server has accepted the update.
        profileSession.profile = profile
    }

    fun onSaveClick() {
        launchInScope {
            val loading = viewData.loading
            when (loading) {
                // A save that is already running turns this click into a no-op, so duplicate
                // updates are not sent.
                true -> return@launchInScope
                else -> {
                    analytics.trackSaveClick()
                    // The rows are validated before the change check, so revalidate works on
                    // current row states even when nothing changed.
                    viewData.fieldRows.forEach { it.validate() }

                    if (hasChanges()) {
                        trackChangedFields()
                        revalidate { sendToServer() }
                    } else {
                        analytics.trackNoChanges()

                        // we only navigate back when there is no change, we don't close the screen until
                        // the update is successfully received by the server.
                        revalidate { navigation.navigateBack() }
                    }
                }
            }
        }
    }

    fun sendToServer() {
        launchTask {
            // The non-null assertion depends on start having set the profile; a save before start
            // would throw.
            profileProvider.updateProfile(viewData.profile!!).onFailure {
                analytics.trackSaveError()
                handleSaveError(it)
            }.onSuccess {
                analytics.trackSaveSuccess()
                applyFieldsToProfile()
                profileSession.isSynced = true
                navigation.navigateBack()
            }
        }
    }

    /**
     * Returning true while loading consumes the back press, so the screen cannot close in the
     * middle of a save.
     */
    override fun onBackPressed() = when (viewData.loading) {
        true -> true
        else -> super.onBackPressed()
    }

    override fun start() {
        super.start()
        analytics.trackScreenView()

        // The view edits a converted copy, which leaves baseProfile as the reference for detecting
        // changes.
        viewData.profile = baseProfile.convert()
        viewData.setConfiguration(profileConfiguration)
    }

    private fun showValidationErrors() {
        viewData.fieldRows.forEach { row -> analytics.trackValidationError(row.field, row.validation) }
    }

    private fun handleSaveError(error: Throwable) {
        // Server validation errors are shown on the rows with no retry; any other failure is
        // passed to the error handler with sendToServer as the retry action.
        when (error) {
            is CfsProfileValidationError -> viewData.applyValidationErrors(error.errors)
            else                         -> errorHandler.handle("save", error, ignoreAction(), ::sendToServer)
        }
    }
}
