/*
 * Serializes the mutation's variables by writing its input object under the key "input", using the
 * marshaller that input supplies.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(
    private val mutation: UpdateLocationInformationMutation,
) : InputFieldMarshaller {
    override public fun marshal(writer: InputFieldWriter) {
        writer.writeObject("input", mutation.input.marshaller())
    }
}
