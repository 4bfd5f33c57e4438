/*
 * Signs the user in with their credentials, then marks them as a newbie, and returns a single
 * Result for both steps.
 */
package se.evtanor.vcc.newbie.usecase

import account.AuthorizedUser
import se.evtanor.vcc.newbie.repository.NewbieRepository

internal class NewbieSignInUseCaseImpl(
    private val newbieRepository: NewbieRepository
) : MarkUserNewbieUseCase {
    override suspend fun invoke(user: AuthorizedUser): Result<Unit> {
        return runCatching {
            newbieRepository.login(user.username, user.password).getOrThrow()
            // Runs only after login succeeds, because getOrThrow on a failed login leaves
            // runCatching first.
            newbieRepository.markNewbie().getOrThrow()
        }
    }
}
