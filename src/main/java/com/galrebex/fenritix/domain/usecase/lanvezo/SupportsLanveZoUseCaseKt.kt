package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase

public fun SupportsLanveZoUseCase.Factory.build(
    getC3SupportsLanveZoUseCase: GetC3SupportsLanveZoUseCase,
    getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    supportsLanveZo: @JvmSuppressWildcards HasConfigurationChecker,
): SupportsLanveZoUseCase = object : SupportsLanveZoUseCase {
    // An object, not a SAM lambda: from the suspend lambda, a Result that came back after a suspension reached the
    // callers still boxed, and they read it as the Boolean inside (ClassCastException).
    override suspend fun invoke(vin: Vin): Result<Boolean> = runCatching {
        // A failed C3 lookup counts as unsupported, so the user state is never fetched for such
        // cars.
        val supportedByC3 = getC3SupportsLanveZoUseCase(vin).getOrDefault(defaultValue = false)
        when (supportedByC3) {
            false -> false

            true -> {
                val state =
                    getFenriTixUserStateUseCase(vin).getOrDefault(FenriTixEligibilityState())

                val registered = state.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED
                // Because of the short-circuit, the configuration check only runs for registered
                // users.
                registered && supportsLanveZo()
            }
        }
    }
}
