/*
 * Wraps AsEsl's companion invoke as a singleton Function1, so the parser can be passed around as a
 * function value.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableChargingOptionEslReader : Function1<ResponseReader, ChargeLocationsQuery.AsEsl> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsEsl = ChargeLocationsQuery.AsEsl.invoke(reader)
}
