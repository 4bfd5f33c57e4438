/*
 * Hands the response reader straight to BookingsByVehicleQuery.Data.map and returns its result;
 * the mapper keeps no state of its own.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BookingsByVehicleDataMapper : ResponseFieldMapper<BookingsByVehicleQuery.Data> {
  public override fun map(responseReader: ResponseReader): BookingsByVehicleQuery.Data = BookingsByVehicleQuery.Data.map(responseReader)
}
