/*
 * Drives a profile screen. On start it checks for an auth token, and then either asks the user to
 * sign in or loads the display name, the profile and the field configuration into the shared view
 * data. The profile and the configuration are read from the ProfileSession cache first. They are
 * fetched from AccountProfileRepository only when that cache is empty, and each fetched value is
 * written back to the session. A failed fetch goes to ErrorHandler with a retry that relaunches
 * only that fetch.
 */
package com.galrebex.presentation.profile.view

import bi.TokenInfo
import com.galrebex.account.profile.AccountProfileRepository
import com.galrebex.account.profile.CfsFieldConfig
import com.galrebex.account.profile.CfsProfile
import com.galrebex.auth.domain.usecase.AuthSessionUseCase
import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import my.ProfileSession

class ProfilePresenter(
    viewData: ProfileViewData,
    private val navigation: ProfileNavigation,
    private val analytics: AppointmentSummaryViewDataMapper,
    private val profileProvider: AccountProfileRepository<CfsProfile>,
    private val profileSession: ProfileSession,
    private val getAuthenticationTokenUseCase: AuthUseCase,
    private val getAuthenticationTokenInfoUseCase: AuthSessionUseCase,
    private val errorHandler: ErrorHandler,
) : VocPresenter<ProfileViewData>(viewData, navigation, analytics, viewData::loading) {

    override fun start() {
        super.start()
        analytics.trackStart()
        launchInScope {
            // getOrNull turns a failed token lookup into null, so an error takes the same sign-in
            // path as having no token.
            val token = withContext(Dispatchers.IO) { getAuthenticationTokenUseCase().getOrNull() }
            if (token == null) {
                // Not signed in: let the user sign in before loading anything
                navigation.showSignInPrompt(
                    navigateBack = navigation::navigateBack,
                    handleErrorFromSignIn = ::handleSignInError,
                    handleSignIn = { handleSignIn() },
                )
                return@launchInScope
            }
            // The Result from loadVolvoId is ignored here, so a failed display-name lookup is only
            // tracked and the profile still loads.
            loadVolvoId()
            loadProfile()
        }
    }

    override fun onBackPressed(): Boolean {
        // The session and repository caches are cleared before the base class handles the back
        // press, and the base class decides the returned value.
        profileSession.reset()
        profileProvider.clearCache()
        return super.onBackPressed()
    }

    /**
     * Each navigate method returns null and tracks nothing until a profile has been applied.
     * Otherwise it tracks the section and passes the profile along with the current field
     * configuration.
     */
    fun navigateToSectionA() = viewData.profile?.let { profile ->
        analytics.trackSectionA()
        navigation.navigateToSectionA(profile, viewData.configuration)
    }

    fun navigateToSectionT() = viewData.profile?.let { profile ->
        analytics.trackSectionT()
        navigation.navigateToSectionT(profile, viewData.configuration)
    }

    fun navigateToSectionD() = viewData.profile?.let { profile ->
        analytics.trackSectionD()
        navigation.navigateToSectionD(profile, viewData.configuration)
    }

    fun navigateToSectionV() = viewData.profile?.let { profile ->
        analytics.trackSectionV()
        navigation.navigateToSectionV(profile, viewData.configuration)
    }

    /**
     * The error is not inspected: any failed sign-in simply leaves the screen.
     */
    fun handleSignInError(error: Exception) {
        navigation.navigateBack()
    }

    fun handleSignIn() {
        launchInScope {
            loadProfile()
            loadVolvoId()
        }
    }

    private suspend fun loadVolvoId(): Result<TokenInfo> {
        return withContext(Dispatchers.IO) {
            // On success the display name becomes viewData.text, and on failure the error is
            // tracked. Either way the Result is returned unchanged.
            getAuthenticationTokenInfoUseCase().onSuccess {
                viewData.text = it.getDisplayName()
            }.onFailure {
                analytics.trackVolvoIdError(it)
            }
        }
    }

    private suspend fun loadProfile() {
        // loading is cleared only by a cached configuration or after the server configuration
        // call, so a cached profile alone leaves it set.
        viewData.loading = true

        // applyProfile returns Unit, which is never null, so the server is queried only when the
        // session holds no profile.
        profileSession.getCachedProfile()?.run(::applyProfile) ?: loadServerProfile()

        profileSession.getCachedConfiguration()?.let {
            viewData.loading = false
            applyConfiguration(it)
        } ?: loadServerConfiguration()
    }

    private suspend fun loadServerProfile() {
        profileProvider.getProfile()
            .onFailure {
                analytics.trackProfileError(it)
                errorHandler.handleError(
                    action = "load",
                    exception = it,
                    navigateBack = navigation::navigateBack,
                    retry = { launchInScope { loadServerProfile() } },
                )
            }
            .onSuccess { applyProfile(it) }
    }

    private fun applyProfile(profile: CfsProfile) {
        viewData.run {
            // isDirty is read before being reset below. For example, a dirty session gives
            // hasChanges true and then the flag becomes false.
            hasChanges = profileSession.isDirty
            this.profile = profile
            shouldShowCountry()
            profileSession.isDirty = false
            profileSession.saveProfile(profile)
        }
    }

    private suspend fun loadServerConfiguration() {
        profileProvider.getConfiguration()
            .onFailure {
                errorHandler.handleError(
                    action = "load",
                    exception = it,
                    navigateBack = navigation::navigateBack,
                    retry = { launchInScope { loadServerConfiguration() } },
                )
            }
            .onSuccess { applyConfiguration(it) }
        // This runs after success and failure alike, so loading stops even while the error handler
        // is shown.
        viewData.loading = false
    }

    private fun applyConfiguration(fieldConfiguration: Map<String, CfsFieldConfig>) {
        // Saving the configuration to the session lets the next loadProfile take the cached
        // branch.
        viewData.configuration = fieldConfiguration
        profileSession.saveConfiguration(fieldConfiguration)
    }
}
