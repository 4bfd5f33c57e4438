/*
 * Drives an edit-name screen: on start it logs a screen view and streams the stored profile into
 * the presentable, then on save compares the typed names with the displayed profile. An unchanged
 * name just navigates back. A changed name is sent through the update use case, and on success it
 * logs which fields changed, saves the authorized user and navigates back.
 */
package com.galrebex.profile.ui.editfield.name

import usecases.GetProfileUseCase
import usecases.UpdateProfileUseCase
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.profile.domain.entity.Profile
import com.galrebex.profile.ui.editfield.EditFieldNavigation
import com.galrebex.user.domain.usecases.SaveAuthorizedUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import editname.EditNamePresentable

internal class EditNameViewOrchestratorImpl(
    private val presentable: EditNamePresentable,
    private val navigation: EditFieldNavigation,
    private val analytics: EditNameAnalytics,
    private val getProfileUseCase: GetProfileUseCase,
    private val errorHandler: ErrorHandler,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val saveAuthorizedUserUseCase: SaveAuthorizedUserUseCase,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), EditNameViewOrchestrator {

    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScreenViewed()
        // Runs after the base start and analytics so the profile collection starts once per start.
        loadProfile()
    }

    private fun loadProfile() {
        // Each emitted resource is forwarded to the presentable until viewCoroutineScope is
        // cancelled.
        getProfileUseCase(forceNetworkCall = false)
            .onEach { resource -> presentable.showProfile(resource) }
            .launchIn(viewCoroutineScope)
    }

    override fun onSaveClicked(firstName: String, lastName: String) {
        launchInViewScope {
            // The baseline is whatever profile the presentable currently holds, so comparison
            // depends on loading having delivered one.
            val oldProfile = presentable.profile
            analytics.trackSaveClicked()
            if (isNameChanged(oldProfile, firstName, lastName)) {
                oldProfile?.let {
                    val newProfile = it.copy(firstName = firstName, lastName = lastName)
                    saveProfile(it, newProfile)
                }
            } else {
                navigation.navigateBack()
            }
        }
    }

    /**
     * A null profile counts as changed because null never equals a String, and the smart cast
     * makes profile non-null on the right side; e.g. ("Ann","Lee") against ("Ann","Li") returns
     * true.
     */
    fun isNameChanged(profile: Profile?, firstName: String, lastName: String): Boolean {
        return profile?.firstName != firstName || profile.lastName != lastName
    }

    private fun saveProfile(
        oldProfile: Profile,
        newProfile: Profile,
    ) {
        // Passes presentable::setLoading so the handler can toggle loading around the update.
        handleErrorSuspended(presentable::setLoading) {
            val response = updateProfileUseCase.invoke(newProfile)
            response
                .onSuccess {
                    // Tracking and the user save happen only after the update succeeds.
                    trackNameChanges(oldProfile, newProfile)
                    saveAuthorizedUserUseCase()
                    navigation.navigateBack()
                }
                .onFailure { errorHandler.handleError(
                    tag = TAG,
                    throwable = it,
                    dismiss = { navigation.navigateBack() },
                    retry = { saveProfile(oldProfile, newProfile ) }
                ) }
        }
    }

    private fun trackNameChanges(oldProfile: Profile?, newProfile: Profile) {
        if (oldProfile?.firstName != newProfile.firstName) {
            analytics.trackFirstNameChanged()
        }
        if (oldProfile?.lastName != newProfile.lastName) {
            analytics.trackLastNameChanged()
        }
    }

    private companion object {
        private const val TAG = "profile_view_save_profile"
    }
}
