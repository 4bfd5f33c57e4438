/*
 * Clears stored auth data synchronously by blocking the calling thread on the data source.
 */
package se.evtanor.vcc.newbie.usecase

import kotlinx.coroutines.runBlocking
import se.evtanor.vcc.newbie.datasource.NewbieAuthDataSource

internal class ClearNewbieDataUseCaseImpl(
    private val newbieAuthDataSource: NewbieAuthDataSource
) : ClearNewbieDataUseCase {
    override fun invoke(): Result<Unit> {
        // The data source's Result is returned unchanged, so a failed clear is reported, not
        // thrown.
        return runBlocking {
            newbieAuthDataSource.clearAuth()
        }
    }
}
