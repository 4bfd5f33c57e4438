/*
 * Supplies a MarkUserNewbieUseCase whose call ignores the user and returns Result.success(Unit).
 */
package se.evtanor.vcc.newbie

import auth.AuthorizedUser
import se.evtanor.vcc.newbie.usecase.MarkUserNewbieUseCase

// No-op implementation that always succeeds
internal class MarkUserNewbieUseCaseImpl : MarkUserNewbieUseCase {
    override suspend fun markNewbieUser(user: AuthorizedUser): Result<Unit> = runCatching {}
}
