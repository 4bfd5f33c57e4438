/*
 * Writes each string of the list as a scalar item on the list item writer; a null list writes
 * nothing.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DealerStringListWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit>{
  public override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it ->
      listItemWriter.writeString(it)
    }
    }
}
