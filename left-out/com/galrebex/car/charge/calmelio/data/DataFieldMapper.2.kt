/*
 * Maps a full mutation response to its Data type; because the mapper is declared over Any?,
 * results come back untyped.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataFieldMapper : ResponseFieldMapper<Any?> {
  public override fun map(responseReader: ResponseReader): Any? =
      UpdateCostOptimizedChargeSettingsForLocationMutation.Data.invoke(responseReader)
}
