/*
 * Delegates straight to Schedule's type-level invoke. ScheduleFromObjectReader calls it for each
 * element of a schedule list.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object ScheduleFromReader :
    Function1<ResponseReader, UpdateCostOptimizedChargeSettingsForLocationMutation.Schedule> {
  public override operator fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.Schedule =
      UpdateCostOptimizedChargeSettingsForLocationMutation.Schedule.invoke(reader)
}
