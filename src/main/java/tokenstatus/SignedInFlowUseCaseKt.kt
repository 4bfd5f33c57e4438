package tokenstatus

import com.galrebex.auth.data.AuthenticationRepository
import com.galrebex.auth.domain.usecase.SignedInFlowUseCase
import kotlinx.coroutines.flow.map

/**
 * Signed in while authentication data is stored and its refresh token has not been found invalid;
 * emits again each time the refresh token's status changes.
 */
fun SignedInFlowUseCase.Companion.createSignedInFlowUseCase(
    identityStore: AuthenticationRepository,
    refreshTokenStatusRepository: RefreshTokenStatusRepository,
): SignedInFlowUseCase = SignedInFlowUseCase {
    refreshTokenStatusRepository.observeInvalid().map { invalid -> !invalid && identityStore.isAuthenticated() }
}
