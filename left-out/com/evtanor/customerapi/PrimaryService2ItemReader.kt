/*
 * Reads one PrimaryService2 element of a response list by parsing it as a nested object with
 * PrimaryService2Reader.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

object PrimaryService2ItemReader : Function1<ResponseReader.ListItemReader,
    CreateBookingMutation.PrimaryService2> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): CreateBookingMutation.PrimaryService2 {
    return reader.readObject(PrimaryService2Reader)
  }
}
