/*
 * Wraps AsFixedPriceContract's companion invoke as a function object, usable wherever a
 * ResponseReader-to-contract function is expected.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

object AsFixedPriceContractReader : (ResponseReader) -> ChargeLocationsQuery.AsFixedPriceContract {
    override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsFixedPriceContract {
        return ChargeLocationsQuery.AsFixedPriceContract.invoke(reader)
    }
}
