/*
 * Reads an AsValreDorUrl1 through its companion invoke; it targets the numbered type, while
 * AsValreDorUrl is parsed by a separate reader object.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object Configuration1AsValreDorUrl1Reader :
    Function1<ResponseReader, ChargeLocationsQuery.AsValreDorUrl1> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsValreDorUrl1 =
      ChargeLocationsQuery.AsValreDorUrl1.invoke(reader)
}
