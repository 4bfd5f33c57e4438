package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps EvteRel.invoke as a stateless function object for use wherever a reader function is
 * expected.
 */
internal object EvteRelReader : Function1<ResponseReader,
    UpdateCostOptimizedChargeSettingsForLocationMutation.EvteRel> {
  public override fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.EvteRel =
      UpdateCostOptimizedChargeSettingsForLocationMutation.EvteRel.invoke(reader)
}
