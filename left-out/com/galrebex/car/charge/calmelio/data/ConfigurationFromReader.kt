/*
 * Exposes ChargeLocationsQuery.Configuration's reader-based factory as a Function1 object,
 * delegating the whole parse to that factory.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object ConfigurationFromReader : Function1<ResponseReader, ChargeLocationsQuery.Configuration> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.Configuration =
      ChargeLocationsQuery.Configuration.invoke(reader)
}
