/*
 * A singleton Function1 that forwards a ResponseReader to AsEsl's own invoke, so that parser can
 * be passed around as a plain function value.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsEslFromReader :
    Function1<ResponseReader, UpdateCostOptimizedChargeSettingsForLocationMutation.AsEsl> {
  public override operator fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsEsl =
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsEsl.invoke(reader)
}
