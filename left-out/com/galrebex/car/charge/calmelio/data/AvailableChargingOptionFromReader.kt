/*
 * Wraps the AvailableChargingOption parser from ChargeLocationsQuery as a reusable Function1,
 * passing the ResponseReader straight through unchanged.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableChargingOptionFromReader :
    Function1<ResponseReader, ChargeLocationsQuery.AvailableChargingOption> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AvailableChargingOption =
      ChargeLocationsQuery.AvailableChargingOption.invoke(reader)
}
