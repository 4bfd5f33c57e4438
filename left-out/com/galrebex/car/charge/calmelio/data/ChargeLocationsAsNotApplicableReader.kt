/*
 * Hands a ResponseReader to AsNotApplicable's companion invoke and returns its result as is, which
 * lets this object serve as a Function1.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChargeLocationsAsNotApplicableReader : Function1<ResponseReader, ChargeLocationsQuery.AsNotApplicable> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsNotApplicable =
      ChargeLocationsQuery.AsNotApplicable.invoke(reader)
}
