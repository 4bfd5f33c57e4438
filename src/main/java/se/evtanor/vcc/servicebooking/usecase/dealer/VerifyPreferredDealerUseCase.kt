/*
 * Decides whether the user's stored preferred dealer for the vehicle's market can still be booked.
 * The built implementation looks the dealer up by parma code. Success puts the dealer in the
 * appointment cache, while an empty-data or no-dealer failure erases the stored dealer for that
 * market.
 */
package se.evtanor.vcc.servicebooking.usecase.dealer

import cache.AppointmentCreationCache
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.model.EmptyDataThrowable
import se.evtanor.vcc.servicebooking.domain.model.NoDealerFoundThrowable
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

/**
 * Checks that the stored preferred dealer of the vehicle's market is still bookable.
 */
interface VerifyPreferredDealerUseCase {
  suspend operator fun invoke(): Boolean

  object Builder
}

fun VerifyPreferredDealerUseCase.Builder.build(
  getLuxeDealerUseCase: GetLuxeDealerUseCase,
  dsbUserRepository: DsbUserRepository,
  appointmentCreationCache: AppointmentCreationCache,
  market: GetVehicleMarketUseCase
): VerifyPreferredDealerUseCase {
  return object : VerifyPreferredDealerUseCase {

    override suspend fun invoke(): Boolean {
      // market() is called again before clearing rather than reused, so the clear targets whatever
      // market that second call returns.
      val preferredDealer = dsbUserRepository.getPreferredDealer(market())
        ?: return false
      val preferredDealerParmaCode = preferredDealer.parmaCode
        ?: return false
      val result = getLuxeDealerUseCase(preferredDealerParmaCode)
      return if (result.isSuccess) {
        appointmentCreationCache.setDealer(preferredDealer)
        true
      } else {
        // Any other failure type leaves the stored dealer in place, and the result is false either
        // way.
        val exception = result.exceptionOrNull()
        // The stored dealer is no longer available, so it is forgotten for this market.
        if (exception is EmptyDataThrowable || exception is NoDealerFoundThrowable) {
          dsbUserRepository.clearPreferredDealer(market())
        }
        false
      }
    }
  }
}
