/*
 * Reads one response list element as a Schedule: readObject opens the element as a nested object,
 * and AsCostOptimizedScheduleReader builds the value from it.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsCostOptimizedScheduleItemReader : Function1<ResponseReader.ListItemReader,
    UpdateLocationInformationMutation.Schedule> {
  override
      fun invoke(reader: ResponseReader.ListItemReader): UpdateLocationInformationMutation.Schedule =
          reader.readObject(AsCostOptimizedScheduleReader)
}
