/*
 * Writes each SubDropoffOption in the list as a nested object through its own marshaller; a null
 * or empty list writes no items.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SubDropoffOptionsWriter : Function2<List<BookingsByVehicleQuery.SubDropoffOption>?, ResponseWriter.ListItemWriter, Unit>{
  public override fun invoke(
    list: List<BookingsByVehicleQuery.SubDropoffOption>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    list?.forEach { it ->
      listItemWriter.writeObject(it.marshaller())
    }
    }
}
