/*
 * Builds the ChargeLocations object from a ResponseReader by deferring wholly to the companion
 * invoke of ChargeLocations, with no state of its own.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataChargeLocationsReader : Function1<ResponseReader, ChargeLocationsQuery.ChargeLocations> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.ChargeLocations =
      ChargeLocationsQuery.ChargeLocations.invoke(reader)
}
