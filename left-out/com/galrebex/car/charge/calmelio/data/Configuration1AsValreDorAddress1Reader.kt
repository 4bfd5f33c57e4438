package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Targets AsValreDorAddress1, not AsValreDorAddress; the numbered suffix must match.
 */
internal object Configuration1AsValreDorAddress1Reader :
    Function1<ResponseReader, ChargeLocationsQuery.AsValreDorAddress1> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsValreDorAddress1 =
      ChargeLocationsQuery.AsValreDorAddress1.invoke(reader)
}
