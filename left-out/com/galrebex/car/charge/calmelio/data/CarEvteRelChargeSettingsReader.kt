/*
 * Maps a ResponseReader to ChargeSettings through the companion invoke of ChargeSettings, adding
 * no checks, so results and failures pass through unchanged.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarEvteRelChargeSettingsReader :
    Function1<ResponseReader, ChargeLocationsQuery.ChargeSettings> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.ChargeSettings =
      ChargeLocationsQuery.ChargeSettings.invoke(reader)
}
