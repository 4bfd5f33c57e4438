/*
 * Writes each string of a list as a string item, keeping list order; a null list writes no items.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseWriter

object DealerAddressLinesWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (listItemValue in list) {
        listItemWriter.writeString(listItemValue)
      }
    }
  }
}
