package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

interface GetFenriTixDCSUrlUseCase {

    /**
     * Get the DCS URL
     *
     * @param vin: The vehicle's VIN
     * @param destination: [DanaosWebViewPage] The different DanaosWebView pages available
     */
    suspend operator fun invoke(vin: Vin, destination: DanaosWebViewPage): String

    /**
     * Empty companion, so build() can be declared as a Factory extension.
     */
    companion object Factory
}
