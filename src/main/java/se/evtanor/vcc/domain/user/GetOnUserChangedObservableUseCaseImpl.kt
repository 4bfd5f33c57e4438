/*
 * Passes on the user stream but drops consecutive emissions with the same id. A changed field
 * alone does not re-emit, and repeated nulls collapse into one.
 */
package se.evtanor.vcc.domain.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import se.evtanor.vcc.user.User2

class GetOnUserChangedObservableUseCaseImpl(
   private val getUserObservableUseCase: GetUserObservableUseCase
) : GetOnUserChangedObservableUseCase {
   override fun invoke(): Flow<User2?> {
      return getUserObservableUseCase().distinctUntilChangedBy { user -> user?.id }
   }
}
