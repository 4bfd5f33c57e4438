/*
 * Reads one list element as a nested object and builds a BookingsByVehicle from it through
 * fromResponse, for use wherever a list-item reader function is expected.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object BookingsByVehicleReader : Function1<ResponseReader.ListItemReader, BookingsByVehicleQuery.BookingsByVehicle>{
  public override fun invoke(reader: ResponseReader.ListItemReader): BookingsByVehicleQuery.BookingsByVehicle =
      reader.readObject<BookingsByVehicleQuery.BookingsByVehicle>{reader ->
    BookingsByVehicleQuery.BookingsByVehicle.fromResponse(reader)
  }
}
