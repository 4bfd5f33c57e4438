/*
 * Builds a Coordinates2 value from an object-level response reader by forwarding the reader
 * directly to Coordinates2's companion invoke.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object EvteRelCoordinatesReader : Function1<ResponseReader,
    UpdateLocationInformationMutation.Coordinates2> {
  override
      fun invoke(reader: ResponseReader): UpdateLocationInformationMutation.Coordinates2 =
          UpdateLocationInformationMutation.Coordinates2.invoke(reader)
}
