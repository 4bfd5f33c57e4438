/*
 * Reads one element of a response list as a string and returns the value from readString
 * unchanged.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

object AddressLineReader : Function1<ResponseReader.ListItemReader, String> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): String {
    return reader.readString()
  }
}
