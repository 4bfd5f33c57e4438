/*
 * Factory on VinLookup's companion that returns the internal SupportManualRepositoryImpl typed as
 * VinLookup. Callers depend only on the interface and pass the three collaborators straight
 * through unchanged.
 */
package com.galrebex.support.manual.data.repository

import com.galrebex.support.ownerinfo.OwnerInfoProvider
import carinformation2.LimitedCarInformation
import support.url.SupportUrlBuilder
import vehicleinfo.VinLookup

internal fun VinLookup.Companion.createSupportManualRepository(
    supportUrlBuilder: SupportUrlBuilder,
    getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation?>,
    ownerInfoProvider: OwnerInfoProvider,
): VinLookup {
    return SupportManualRepositoryImpl(
        supportUrlBuilder = supportUrlBuilder,
        getLimitedCarInformationUseCase = getLimitedCarInformationUseCase,
        ownerInfoProvider = ownerInfoProvider,
    )
}
