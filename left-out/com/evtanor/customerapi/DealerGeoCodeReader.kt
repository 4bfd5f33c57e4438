/*
 * Builds a GeoCode from a reader already positioned on that object by delegating to
 * GeoCode.fromResponse.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object DealerGeoCodeReader : Function1<ResponseReader, BookingsByVehicleQuery.GeoCode>{
  public override fun invoke(reader: ResponseReader): BookingsByVehicleQuery.GeoCode = BookingsByVehicleQuery.GeoCode.fromResponse(reader)
}
