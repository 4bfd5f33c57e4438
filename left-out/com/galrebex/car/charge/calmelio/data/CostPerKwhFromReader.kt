/*
 * Exposes ChargeLocationsQuery.CostPerKwh's reader-based factory as a Function1, so list and
 * object readers can reuse it.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object CostPerKwhFromReader : Function1<ResponseReader, ChargeLocationsQuery.CostPerKwh> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.CostPerKwh =
      ChargeLocationsQuery.CostPerKwh.invoke(reader)
}
