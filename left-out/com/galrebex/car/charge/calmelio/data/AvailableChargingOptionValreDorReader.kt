package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adds no logic; parsing is left to AsValreDor's companion invoke.
 */
internal object AvailableChargingOptionValreDorReader : Function1<ResponseReader, ChargeLocationsQuery.AsValreDor> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsValreDor = ChargeLocationsQuery.AsValreDor.invoke(reader)
}
