package com.galrebex.vallevel.domain.usecase

import com.galrebex.car.datasharing.domain.entity.JournalStatus
import com.galrebex.car.datasharing.domain.usecase.StatusNotificationUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import trip.LatestTripState
import trip.TripCardStatus

public class GetTripCardStatusUseCaseImpl(
  private val getJournalStatusUseCase: StatusNotificationUseCase,
  private val getLatestTripUseCase: ObserveTripsUseCase,
) : TripCardStatusUseCase {
  /**
   * Combines the journal status with the latest trip to determine what status to
   * display in the trip card.
   *
   * When the journal is enabled, the card shows the latest trip information.
   * While the latest trip is loading, the card shows a loading state.
   */
  override suspend fun invoke(vin: String): Flow<TripCardStatus> =
    getJournalStatusUseCase(vin).combine(getLatestTripUseCase(vin)) { status, trip ->
      when (status) {
        // combine emits only once both flows have emitted, then again on every new value from
        // either flow.
        JournalStatus.ERROR -> TripCardStatus.StatusError
        JournalStatus.UNAUTHORIZED, JournalStatus.NONE -> TripCardStatus.Inactive
        JournalStatus.DISABLED -> TripCardStatus.Disabled
        // The trip state is read only for an enabled journal; every other status ignores it.
        JournalStatus.ENABLED -> when (trip) {
          is LatestTripState.Loaded -> TripCardStatus.Trip(trip.value)
          is LatestTripState.Loading -> TripCardStatus.Loading
          is LatestTripState.None -> TripCardStatus.NoTrip
          is LatestTripState.Failed -> TripCardStatus.TripError
        }
      }
    }
}
