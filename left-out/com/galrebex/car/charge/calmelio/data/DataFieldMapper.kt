/*
 * Lets Apollo map a response to ChargeLocationsQuery.Data; map reads nothing itself and passes the
 * reader to Data's companion invoke.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<ChargeLocationsQuery.Data> {
    override fun map(responseReader: ResponseReader): ChargeLocationsQuery.Data {
        return ChargeLocationsQuery.Data.invoke(responseReader)
    }
}
