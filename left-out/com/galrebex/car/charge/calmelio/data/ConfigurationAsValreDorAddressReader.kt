package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Anything AsValreDorAddress's companion throws on bad input propagates unchanged from here.
 */
internal object ConfigurationAsValreDorAddressReader :
    Function1<ResponseReader, ChargeLocationsQuery.AsValreDorAddress> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsValreDorAddress =
      ChargeLocationsQuery.AsValreDorAddress.invoke(reader)
}
