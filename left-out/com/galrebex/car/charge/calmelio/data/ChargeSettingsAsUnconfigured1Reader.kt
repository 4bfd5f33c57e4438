/*
 * Delegates to AsUnconfigured1's companion invoke; the numbered AsUnconfigured1 type is distinct
 * from AsUnconfigured, which has its own reader object.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChargeSettingsAsUnconfigured1Reader :
    Function1<ResponseReader, ChargeLocationsQuery.AsUnconfigured1> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsUnconfigured1 =
      ChargeLocationsQuery.AsUnconfigured1.invoke(reader)
}
