/*
 * Adapts CreateBookingMutation.Data.fromReader to the ResponseFieldMapper interface, so a response
 * reader is mapped straight into the mutation's Data.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreateBookingDataMapper : ResponseFieldMapper<CreateBookingMutation.Data> {
    override fun map(reader: ResponseReader): CreateBookingMutation.Data = CreateBookingMutation.Data.fromReader(reader)
}
