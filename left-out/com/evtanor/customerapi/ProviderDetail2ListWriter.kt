/*
 * Serializes a list of ProviderDetail2 values, writing each element in order as a nested object
 * through its own marshaller.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseWriter

object ProviderDetail2ListWriter : Function2<List<CreateBookingMutation.ProviderDetail2>?, ResponseWriter.ListItemWriter,
    Unit> {
  public override operator fun invoke(list: List<CreateBookingMutation.ProviderDetail2>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    if (list != null) {
      for (listItemValue in list) {
        listItemWriter.writeObject(listItemValue.marshaller)
      }
    }
  }
}
