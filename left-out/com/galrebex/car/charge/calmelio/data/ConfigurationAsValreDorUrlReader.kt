/*
 * Parses an AsValreDorUrl by forwarding the ResponseReader to AsValreDorUrl's companion invoke,
 * with nothing cached or checked in between.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object ConfigurationAsValreDorUrlReader : Function1<ResponseReader, ChargeLocationsQuery.AsValreDorUrl> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsValreDorUrl =
      ChargeLocationsQuery.AsValreDorUrl.invoke(reader)
}
