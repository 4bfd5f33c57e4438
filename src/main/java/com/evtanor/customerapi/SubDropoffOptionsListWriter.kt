/*
 * Writes a list of SubDropoffOption2 values as list items, each as one object built by that
 * element's own marshaller, in list order. A null list and an empty list both write no items.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * SubDropoffOption2 writer
 */
object SubDropoffOptionsListWriter : Function2<List<CreateBookingMutation.SubDropoffOption2>?, ResponseWriter.ListItemWriter, Unit> {

    /**
     * @param value list of SubDropoffOption2
     * @param listItemWriter writer
     */
    override fun invoke(value: List<CreateBookingMutation.SubDropoffOption2>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
