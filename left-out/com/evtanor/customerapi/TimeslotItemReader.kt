/*
 * Reads one Timeslot element of a response list by parsing it as a nested object with
 * TimeslotReader.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

object TimeslotItemReader : Function1<ResponseReader.ListItemReader, CreateBookingMutation.Timeslot> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): CreateBookingMutation.Timeslot {
    return reader.readObject(TimeslotReader)
  }
}
