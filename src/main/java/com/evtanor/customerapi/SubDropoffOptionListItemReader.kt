/*
 * Reads one element of a SubDropoffOption2 list by passing the list item to SubDropoffOptionReader
 * as an object reader, so each element becomes one SubDropoffOption2.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * SubDropoffOption2 reader
 */
object SubDropoffOptionListItemReader : Function1<ResponseReader.ListItemReader, CreateBookingMutation.SubDropoffOption2> {

    /**
     * @return SubDropoffOption2
     */
    override fun invoke(reader: ResponseReader.ListItemReader): CreateBookingMutation.SubDropoffOption2 {
        return reader.readObject(SubDropoffOptionReader)
    }
}
