/*
 * Exposes ChargeLocationsQuery.CarEvteRel's reader-based factory as a Function1, so list and
 * object readers can reuse it.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarEvteRelFromReader : Function1<ResponseReader, ChargeLocationsQuery.CarEvteRel> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.CarEvteRel =
      ChargeLocationsQuery.CarEvteRel.invoke(reader)
}
