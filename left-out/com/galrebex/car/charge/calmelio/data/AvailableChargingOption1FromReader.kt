/*
 * Wraps the AvailableChargingOption1 parser from ChargeLocationsQuery as a reusable Function1,
 * passing the ResponseReader straight through unchanged.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableChargingOption1FromReader :
    Function1<ResponseReader, ChargeLocationsQuery.AvailableChargingOption1> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AvailableChargingOption1 =
      ChargeLocationsQuery.AvailableChargingOption1.invoke(reader)
}
