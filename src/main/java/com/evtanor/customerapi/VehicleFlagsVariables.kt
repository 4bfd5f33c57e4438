/*
 * Writes vin, market and brand as string inputs for the request body, using the Brand's rawValue
 * so the enum goes out as text.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VehicleFlagsVariables(
    val query: VehicleFlagsQuery
) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("vin", query.vin)
        writer.writeString("market", query.market)
        writer.writeString("brand", query.brand.rawValue)
    }
}
