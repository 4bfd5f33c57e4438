package se.evtanor.vcc.domain.user

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import market.UserMarketRepository

class ConfigureUserMarketUseCaseImpl(
   private val marketRepository: UserMarketRepository,
   private val getOnUserChangedObservableUseCase: GetOnUserChangedObservableUseCase
) : ConfigureUserMarketUseCase {

   /**
    * Returns success as soon as the observation is launched. Errors raised later, while
    * collecting, are not reported through this Result.
    */
   override suspend fun invoke(): Result<Unit> = runCatching {
      // clear market when user signs out
      clearMarketWhenUserSignsOut()
      return@runCatching
   }

   /**
    * Remove the market when a user signs out.
    * The observation is launched in the caller's context and does not suspend the caller.
    */
   private suspend fun clearMarketWhenUserSignsOut() {
      getOnUserChangedObservableUseCase()
         .onEach { user ->
            if (user == null) {
               // The upstream is deduplicated by user id, so this runs once per sign-out rather
               // than on every repeated null.
               marketRepository.clearMarket()
            }
         }
         .launchIn(CoroutineScope(coroutineContext))
   }
}
