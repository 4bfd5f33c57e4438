/*
 * Exposes ChargeLocationsQuery.EnergyContractType's reader-based factory as a Function1 object,
 * delegating the whole parse to that factory unchanged.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object EnergyContractTypeFromReader : Function1<ResponseReader, ChargeLocationsQuery.EnergyContractType> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.EnergyContractType =
      ChargeLocationsQuery.EnergyContractType.invoke(reader)
}
