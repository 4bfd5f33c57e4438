/*
 * Handles the profile actions sign-out, manage account and delete account, each tracked in
 * analytics first. When the configuration check passes, account URLs are built from the current
 * user's market and the device language, and a missing market shows an error whose retry reruns
 * the same action. Otherwise one authentication-account URL is opened. onStart pushes the current
 * user, or null, into the state holder.
 */
package com.galrebex.profile.ui.profile

import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.entity.UserNotFoundException
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.MarketLanguageMapper
import localization.MarketLanguageResolver

class ProfileViewOrchestratorImpl(
    private val presentable: ProfileContract.ProfileActions,
    private val navigation: ProfileNavigator,
    private val analytics: ManageAccountAnalytics,
    private val supportsNewManageAccountUrl: HasConfigurationChecker,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val getManageAccountUrl: MarketLanguageMapper,
    private val getDeleteAccountUrl: MarketLanguageResolver,
    private val getManageAuthenticationAccountUrlUseCase: () -> String,
    private val signOutUseCase: RestartSignOutUseCase,
    private val errorHandler: ErrorHandler,
    private val viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ProfileViewOrchestrator {

    override fun signOut() {
        analytics.trackSignOutTap()
        // Sign-out runs in the view scope because the use case is invoked as a coroutine, while
        // the tap is tracked synchronously before it starts.
        viewCoroutineScope.launch {
            signOutUseCase(SignOutType.NORMAL)
        }
    }

    override fun openManageAccount() {
        analytics.trackManageAccountTap()
        if (supportsNewManageAccountUrl()) {
            fetchUserAndExecuteAction(
                tag = TAG_MANAGE_ACCOUNT,
                retryAction = ::retryManageAccount
            ) { market ->
                val languageCode = Locale.getDefault().language
                // The language comes from the JVM default locale, so a German locale gives "de",
                // which is passed together with the user's market.
                val manageAccountUrl = getManageAccountUrl(market, languageCode)
                navigation.openCustomTab(manageAccountUrl)
            }
        } else {
            // Without the new-URL configuration, this fallback ignores the user and market
            // entirely, and deleteAccount opens the same URL.
            navigation.openCustomTab(getManageAuthenticationAccountUrlUseCase())
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        // A failed lookup becomes null through getOrNull; saveUser stores it and still clears the
        // loading flag.
        presentable.saveUser(getAuthorizedUserUseCase.getCurrentUser().getOrNull())
    }

    override fun deleteAccount() {
        analytics.trackDeleteAccountTap()
        if (supportsNewManageAccountUrl()) {
            fetchUserAndExecuteAction(
                tag = TAG_DELETE_ACCOUNT,
                retryAction = ::retryDeleteAccount
            ) { market ->
                val languageCode = Locale.getDefault().language
                val deleteAccountUrl = getDeleteAccountUrl(market, languageCode)
                navigation.openCustomTab(deleteAccountUrl)
            }
        } else {
            navigation.openCustomTab(getManageAuthenticationAccountUrlUseCase())
        }
    }

    private fun fetchUserAndExecuteAction(
        tag: String,
        retryAction: () -> Unit,
        action: (market: String) -> Unit
    ) {
        // The user is looked up again on each tap instead of reusing the value saved in onStart.
        val user = getAuthorizedUserUseCase.getCurrentUser().getOrNull()
        val market = user?.market
        // A null user and a user without a market both take this path, so the action lambda is
        // skipped.
        if (market == null) {
            showErrorWithRetry(tag, retryAction)
            return
        }
        action(market)
    }

    fun showErrorWithRetry(
        tag: String,
        retryAction: () -> Unit
    ) {
        // The tag identifies which action failed. Cancel does nothing, while retry calls the
        // public method again, which tracks the tap in analytics a second time.
        errorHandler.presentError(
            action = tag,
            error = UserNotFoundException(),
            onCancel = ::doNothing,
            onRetry = retryAction
        )
    }

    private fun doNothing() {}

    private fun retryManageAccount() {
        openManageAccount()
    }

    private fun retryDeleteAccount() {
        deleteAccount()
    }

    companion object {
        private const val TAG_MANAGE_ACCOUNT = "profile_manage_account"
        private const val TAG_DELETE_ACCOUNT = "profile_delete_account"
    }
}
