package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list element as a plain string, not an object.
 */
object PickupAddressReader : Function1<ResponseReader.ListItemReader, String> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): String {
    return reader.readString()
  }
}
