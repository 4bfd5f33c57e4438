/*
 * Reads one AdditionalOption2 element of a response list by parsing it as a nested object with
 * AdditionalOption2Reader.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

object AdditionalOption2ItemReader : Function1<ResponseReader.ListItemReader,
    CreateBookingMutation.AdditionalOption2> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): CreateBookingMutation.AdditionalOption2 {
    return reader.readObject(AdditionalOption2Reader)
  }
}
