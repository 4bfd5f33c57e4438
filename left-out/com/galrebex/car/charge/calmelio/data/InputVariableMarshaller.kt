/*
 * Serialises the query's variables by writing only the input object, under the key "input", using
 * that object's own marshaller.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class InputVariableMarshaller(val query: ChargeLocationsQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("input", query.input.marshaller())
    }
}
