package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates fully, so parse failures surface from AsValreDor1's companion invoke.
 */
internal object AvailableChargingOption1ValreDorReader : Function1<ResponseReader, ChargeLocationsQuery.AsValreDor1> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsValreDor1 =
      ChargeLocationsQuery.AsValreDor1.invoke(reader)
}
