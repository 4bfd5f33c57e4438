/*
 * Builds a Schedule from a response reader by forwarding it to Schedule's companion invoke;
 * AsCostOptimizedScheduleItemReader uses this for each list element.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsCostOptimizedScheduleReader : Function1<ResponseReader,
    UpdateLocationInformationMutation.Schedule> {
  override
      fun invoke(reader: ResponseReader):
      UpdateLocationInformationMutation.Schedule =
          UpdateLocationInformationMutation.Schedule.invoke(reader)
}
