/*
 * Exposes ChargeLocationsQuery.Configuration1's reader-based factory as a Function1 object,
 * delegating the whole parse to that factory.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object Configuration1FromReader : Function1<ResponseReader, ChargeLocationsQuery.Configuration1> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.Configuration1 =
      ChargeLocationsQuery.Configuration1.invoke(reader)
}
