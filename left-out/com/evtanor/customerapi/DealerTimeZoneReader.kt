/*
 * Builds a TimeZone from a reader already positioned on that object by delegating to
 * TimeZone.fromResponse.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object DealerTimeZoneReader : Function1<ResponseReader, BookingsByVehicleQuery.TimeZone>{
  public override fun invoke(reader: ResponseReader): BookingsByVehicleQuery.TimeZone = BookingsByVehicleQuery.TimeZone.fromResponse(reader)
}
