/*
 * Function object that builds an AsSpotPriceContract by handing the ResponseReader straight to
 * that type's companion invoke, adding nothing.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

object AsSpotPriceContractReader : (ResponseReader) -> ChargeLocationsQuery.AsSpotPriceContract {
    override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsSpotPriceContract {
        return ChargeLocationsQuery.AsSpotPriceContract.invoke(reader)
    }
}
