/*
 * Builds a Coordinates2 by passing the reader to that type's own invoke. The object's name leaves
 * out the 2, but the result type keeps it.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoordinatesFromReader :
    Function1<ResponseReader, UpdateCostOptimizedChargeSettingsForLocationMutation.Coordinates2> {
  public override operator fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.Coordinates2 =
      UpdateCostOptimizedChargeSettingsForLocationMutation.Coordinates2.invoke(reader)
}
