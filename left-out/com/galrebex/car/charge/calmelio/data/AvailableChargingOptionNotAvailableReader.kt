/*
 * Reads an AsChargingOptionNotAvailable from a ResponseReader; all parsing, and any exception it
 * raises, comes from that type's companion invoke.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableChargingOptionNotAvailableReader : Function1<ResponseReader, ChargeLocationsQuery.AsChargingOptionNotAvailable> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsChargingOptionNotAvailable = ChargeLocationsQuery.AsChargingOptionNotAvailable.invoke(reader)
}
