/*
 * Builds a ChargeSettings value from a response reader by handing the reader to ChargeSettings'
 * companion invoke and returning whatever it produces.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object EvteRelChargeSettingsReader : Function1<ResponseReader,
    UpdateLocationInformationMutation.ChargeSettings> {
  override
      fun invoke(reader: ResponseReader): UpdateLocationInformationMutation.ChargeSettings =
          UpdateLocationInformationMutation.ChargeSettings.invoke(reader)
}
