/*
 * Writes the query's dealership id as an Int input, under the name the query document declares,
 * when Apollo composes the request variables.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ValetPricingInfoVariables(
    val query: ValetPricingInfoByDealerIdQuery
) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("valetPricingInfoByDealerIdDealershipId", query.valetPricingInfoByDealerIdDealershipId)
    }
}
