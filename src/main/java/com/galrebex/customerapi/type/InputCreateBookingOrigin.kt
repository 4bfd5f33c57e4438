/*
 * Describes where a booking came from, including a nested params object, and serializes the
 * supplied fields into a GraphQL input object, handing the nested one to its own marshaller.
 */
package com.galrebex.customerapi.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Object describing the origin of the booking
 */
data class InputCreateBookingOrigin(
    /**
     * The source for the booking
     */
    val source: Input<String> = Input.absent(),
    val params: Input<InputCreateBookingParams> = Input.absent(),
    val isConnected: Input<Boolean> = Input.absent(),
    /**
     * The client's user agent
     */
    val userAgent: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (source.defined) {
            writer.writeString("source", source.value)
        }
        if (params.defined) {
            // The nested params value is written through its own marshaller; if the defined value
            // is null, the safe call passes null instead of a marshaller.
            writer.writeObject("params", params.value?.marshaller())
        }
        if (isConnected.defined) {
            writer.writeBoolean("isConnected", isConnected.value)
        }
        if (userAgent.defined) {
            writer.writeString("userAgent", userAgent.value)
        }
    }
}
