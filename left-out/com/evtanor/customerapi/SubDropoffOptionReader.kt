/*
 * Reads one list element as a nested object and turns it into a
 * BookingsByVehicleQuery.SubDropoffOption through that type's fromResponse function.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubDropoffOptionReader : Function1<ResponseReader.ListItemReader, BookingsByVehicleQuery.SubDropoffOption>{
  public override fun invoke(reader: ResponseReader.ListItemReader): BookingsByVehicleQuery.SubDropoffOption =
      reader.readObject<BookingsByVehicleQuery.SubDropoffOption>{reader ->
    BookingsByVehicleQuery.SubDropoffOption.fromResponse(reader)
  }
}
