package se.evtanor.vcc.newbie

import se.evtanor.vcc.newbie.repository.NewbieRepository

// No-op repository: every call succeeds without doing any work
internal class NewbieRepositoryImpl : NewbieRepository {
	override suspend fun verifyPhone(phone: String, vocId: String): Result<Unit> = runCatching { }
	/**
	 * Returns a successful Result holding false, so callers see success rather than an error.
	 */
	override suspend fun performAction(action: Int, memberId: Long): Result<Boolean> = Result.success(false)
	override suspend fun resetNewbieState(): Result<Unit> = runCatching { }
}
