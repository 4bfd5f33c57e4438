/*
 * Starts a background collector that loads the account profile and updates the user while the
 * EDIT_ACCOUNT_PROFILE feature is enabled. invoke chooses one of two paths from a support check.
 * If it is supported, the collector reacts only to feature emissions and looks up the authorized
 * user each time. Otherwise it pairs user changes with feature emissions. Both paths launch in a
 * scope built from the caller's coroutine context, so the collector lives as long as that context.
 */
package se.evtanor.vcc.domain.account

import com.galrebex.vocconfigurationapi.model.FeatureType
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import se.evtanor.vcc.domain.user.GetOnUserChangedObservableUseCase
import se.evtanor.vcc.domain.user.GetSupportsParseUserFromProfileFirstUseCase
import se.evtanor.vcc.featuretoggle.GetOnUserFeaturesChangedObservableUseCase
import se.evtanor.vcc.user.User

internal class ConfigureAccountUpdatesUseCaseImpl(
    private val getOnUserChangedObservableUseCase: GetOnUserChangedObservableUseCase,
    private val getOnUserFeaturesChangedObservableUseCase: GetOnUserFeaturesChangedObservableUseCase,
    private val loadAccountProfileAndUpdateUserUseCase: AccountUseCase,
    private val getSupportsParseUserFromProfileFirstUseCase: GetSupportsParseUserFromProfileFirstUseCase,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
) : ConfigureAccountUpdatesUseCase {

    override suspend operator fun invoke(): Result<Unit> {
        // Only setup failures end up in the Result, such as the support check or launching.
        // Exceptions thrown later inside the launched collector go to the caller's job instead.
        return runCatching {
            if (getSupportsParseUserFromProfileFirstUseCase()) {
                getOnUserFeaturesChangedObservableUseCase()
                    .filter { it.isEnabled(FeatureType.EDIT_ACCOUNT_PROFILE) }
                    .onEach {
                        // When the current-user lookup fails or yields null, that emission is
                        // skipped without loading anything.
                        getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.let { user ->
                            loadAccountProfileAndUpdateUserUseCase(user)
                        }
                    }
                    .launchIn(CoroutineScope(coroutineContext))
            } else {
                loadAccountProfileOnUserChanged()
            }
        }
    }

    private suspend fun loadAccountProfileOnUserChanged(): Job {
        return userWithAccountSupportedObservable()
            .onEach { user ->
                loadAccountProfileAndUpdateUserUseCase(user)
            }
            .launchIn(CoroutineScope(coroutineContext))
    }

    /**
     * Returns a flow that emits the user on user changes and if account is an active feature.
     */
    private fun userWithAccountSupportedObservable(): Flow<User> {
        // combine waits until both flows have emitted. After that, every enabled-feature emission
        // emits the latest user again, even an unchanged one. For example, user A followed by two
        // enabled emissions loads A twice. distinctUntilChanged drops only consecutive equal
        // users.
        return getOnUserChangedObservableUseCase().distinctUntilChanged().combine(
            flow = getOnUserFeaturesChangedObservableUseCase().filter { it.isEnabled(FeatureType.EDIT_ACCOUNT_PROFILE) }
        ) { user, _ ->
            user
        }
    }
}
