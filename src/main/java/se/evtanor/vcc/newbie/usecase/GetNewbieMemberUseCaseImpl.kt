/*
 * Gives synchronous callers the member from the auth data source, returning its Result unchanged.
 */
package se.evtanor.vcc.newbie.usecase

import kotlinx.coroutines.runBlocking
import se.evtanor.vcc.newbie.datasource.NewbieAuthDataSource
import se.evtanor.vcc.newbie.model.Member

class GetNewbieMemberUseCaseImpl(
    private val newbieAuthDataSource: NewbieAuthDataSource,
) : GetNewbieMemberUseCase {
    /**
     * Blocks the calling thread until the lookup completes.
     */
    override fun getNewbieMember(): Result<Member> = runBlocking {
        newbieAuthDataSource.getMember()
    }
}
