/*
 * Builds a CreateBookingMutation.SubDropoffOption2 from a reader already positioned on that object
 * by handing it to fromReader.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * SubDropoffOption2 reader
 */
object SubDropoffOptionReader : Function1<ResponseReader, CreateBookingMutation.SubDropoffOption2> {

    /**
     * @return SubDropoffOption2
     */
    override fun invoke(reader: ResponseReader): CreateBookingMutation.SubDropoffOption2 {
        return CreateBookingMutation.SubDropoffOption2.fromReader(reader)
    }
}
