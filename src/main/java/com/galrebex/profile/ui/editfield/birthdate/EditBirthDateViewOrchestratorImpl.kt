/*
 * Drives the birth date edit screen: on start it logs a screen view and pushes every profile
 * emitted by the use case into the presenter. A save compares the chosen string with the stored
 * one. An unchanged date just navigates back, while a changed one is copied into the profile and
 * sent for update, with the loading callback wired to the presenter. Success logs the save, runs
 * the authorized-user save and leaves the screen; failure goes to the error handler with retry and
 * cancel actions.
 */
package com.galrebex.profile.ui.editfield.birthdate

import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.profile.domain.entity.Profile
import com.galrebex.profile.ui.editfield.EditFieldNavigation
import com.galrebex.profile.ui.editfield.birthdate.EditBirthDateContract.EditFieldPresenter
import com.galrebex.user.domain.usecases.SaveAuthorizedUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import profileusecases.GetProfileUseCase
import profileusecases.UpdateProfileUseCase

internal class EditBirthDateViewOrchestratorImpl(
    private val presentable: EditFieldPresenter,
    private val navigation: EditFieldNavigation,
    private val analytics: EditBirthDateAnalytics,
    private val getProfile: GetProfileUseCase,
    private val errorHandler: ErrorHandler,
    private val updateProfile: UpdateProfileUseCase,
    private val saveAuthorizedUserUseCase: SaveAuthorizedUserUseCase,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
        navigation,
        viewCoroutineScope,
    ),
    EditBirthDateViewOrchestrator {
    override fun onSaveClicked(birthDate: String) =
        launchInViewScope {
            val currentProfile = presentable.profile
            analytics.trackSaveClick()
            // A null current profile counts as different, but the copy then yields null, so
            // nothing is saved and the screen stays open.
            if (currentProfile?.birthDate != birthDate) {
                currentProfile?.copy(birthDate = birthDate)?.let(::saveProfile)
            } else {
                navigation.navigateBack()
            }
        }

    private fun loadProfile() {
        getProfile(false)
            .onEach { profile ->
                presentable.setProfile(profile)
            }.launchIn(viewCoroutineScope)
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        loadProfile()
    }

    private fun saveProfile(newProfile: Profile) {
        withLoading({ isLoading -> presentable.setLoading(isLoading) }) {
            updateProfile(profile = newProfile)
                .onSuccess {
                    analytics.trackProfileSaved()
                    saveAuthorizedUserUseCase()
                    navigation.navigateBack()
                }.exceptionOrNull()?.let {
                    errorHandler.report(
                        source = "profile_view_save_profile",
                        throwable = it,
                        retryAction = { saveProfile(newProfile) },
                        cancelAction = navigation::navigateBack,
                    )
                }
        }
    }
}
