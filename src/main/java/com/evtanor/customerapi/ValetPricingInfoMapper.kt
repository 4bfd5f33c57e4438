/*
 * Adapts Data.invoke of the valet pricing query to the ResponseFieldMapper interface that the
 * Apollo parser calls.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.evtanor.customerapi.ValetPricingInfoByDealerIdQuery.Data

class ValetPricingInfoMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data =
        Data.invoke(responseReader)
}
