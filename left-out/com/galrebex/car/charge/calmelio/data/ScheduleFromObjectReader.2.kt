/*
 * Parses one list item into a Schedule: readObject opens the item as an object, and
 * ScheduleFromReader reads its fields.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object ScheduleFromObjectReader :
    Function1<ResponseReader.ListItemReader, UpdateCostOptimizedChargeSettingsForLocationMutation.Schedule> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.Schedule = reader.readObject { reader ->
    ScheduleFromReader(reader)
  }
}
