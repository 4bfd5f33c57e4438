/*
 * Writes each ProviderDetail in the list as a nested object, using that item's own marshaller,
 * onto the given list item writer.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BookingsByVehicleProviderDetailsWriter : Function2<List<BookingsByVehicleQuery.ProviderDetail>?, ResponseWriter.ListItemWriter, Unit>{
  public override fun invoke(
    list: List<BookingsByVehicleQuery.ProviderDetail>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes no items.
    list?.forEach { it ->
      listItemWriter.writeObject(it.marshaller())
    }
    }
}
