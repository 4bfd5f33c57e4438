/*
 * Builds the UpdateLocationInformation value from a response reader by delegating to that type's
 * companion invoke and returning whatever it constructs, with no extra handling.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataUpdateLocationInformationReader : Function1<ResponseReader,
    UpdateLocationInformationMutation.UpdateLocationInformation> {
  override
      fun invoke(reader: ResponseReader): UpdateLocationInformationMutation.UpdateLocationInformation =
          UpdateLocationInformationMutation.UpdateLocationInformation.invoke(reader)
}
