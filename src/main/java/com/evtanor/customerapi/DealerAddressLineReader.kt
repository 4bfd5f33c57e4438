/*
 * Reads one list element as a string and returns whatever readString gives for that item.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object DealerAddressLineReader : Function1<ResponseReader.ListItemReader, String>{
  public override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
