/*
 * Writes the create-booking mutation's variables: its booking input goes out as one nested object
 * named booking, serialized by that input's own marshaller.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CreateBookingVariablesMarshaller constructor(private val mutation: CreateBookingMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("booking", mutation.booking.marshaller())
    }
}
