/*
 * Parses one list item into CostPerKwh, so list fields can reuse the single-object parser
 * CostPerKwhFromReader.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object CostPerKwhFromObjectReader :
    Function1<ResponseReader.ListItemReader, UpdateCostOptimizedChargeSettingsForLocationMutation.CostPerKwh> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.CostPerKwh = reader.readObject {
    // This lambda parameter shadows the outer list item reader: it is the nested object reader
    // that readObject supplies.
    reader ->
    CostPerKwhFromReader(reader)
  }
}
