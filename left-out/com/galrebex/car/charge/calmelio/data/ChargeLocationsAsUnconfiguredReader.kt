/*
 * Returns an AsUnconfigured read from the given ResponseReader, delegating entirely to the
 * companion invoke of AsUnconfigured and keeping no state.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChargeLocationsAsUnconfiguredReader : Function1<ResponseReader, ChargeLocationsQuery.AsUnconfigured> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsUnconfigured =
      ChargeLocationsQuery.AsUnconfigured.invoke(reader)
}
