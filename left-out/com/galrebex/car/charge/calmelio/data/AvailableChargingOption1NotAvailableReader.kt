/*
 * Builds an AsChargingOptionNotAvailableAlt from a ResponseReader by delegating to its companion
 * invoke; as a stateless object, one shared instance serves every call.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableChargingOption1NotAvailableReader :
    Function1<ResponseReader, ChargeLocationsQuery.AsChargingOptionNotAvailableAlt> {
  override fun invoke(reader: ResponseReader):
      ChargeLocationsQuery.AsChargingOptionNotAvailableAlt =
      ChargeLocationsQuery.AsChargingOptionNotAvailableAlt.invoke(reader)
}
