/*
 * Runs the repository migration synchronously and wraps its data in a Result.
 */
package se.evtanor.vcc.newbie.usecase

import kotlinx.coroutines.runBlocking
import se.evtanor.vcc.newbie.model.UserMigrate
import se.evtanor.vcc.newbie.repository.UserMigrateRepository

internal class UserMigrateUseCaseImpl(
    private val userMigrateRepository: UserMigrateRepository,
) : UserMigrateUseCase {
    override fun invoke(): Result<UserMigrate?> {
        // The Result is always a success. A null response or null data gives success(null), and
        // exceptions from migrate propagate.
        return Result.success(runBlocking {
            userMigrateRepository.migrate()?.data
        })
    }
}
