/*
 * Serializes a list of Timeslot values, writing each element in order as a nested object through
 * its own marshaller.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseWriter

object TimeslotListWriter : Function2<List<CreateBookingMutation.Timeslot>?, ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(list: List<CreateBookingMutation.Timeslot>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    if (list != null) {
      for (listItemValue in list) {
        listItemWriter.writeObject(listItemValue.marshaller)
      }
    }
  }
}
