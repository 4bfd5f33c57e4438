/*
 * Reads one ProviderDetail2 element of a response list by parsing it as a nested object with
 * ProviderDetail2Reader.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

object ProviderDetail2ItemReader : Function1<ResponseReader.ListItemReader, CreateBookingMutation.ProviderDetail2> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): CreateBookingMutation.ProviderDetail2 {
    return reader.readObject(ProviderDetail2Reader)
  }
}
