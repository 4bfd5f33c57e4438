package com.galrebex.insurance.domain.usecase

import insurancemodel.BannerSource
import insurancemodel.CancelAutoRenewSheetViewData
import com.galrebex.featureflags.domain.CarToolingSupportFlag

/**
 * Loads the policies setup banner data based on whether the car tooling supports insurance usage.
 * If the car tooling supports insurance usage v2, it loads the policies using the LoadPoliciesV2UseCase.
 * Otherwise, if the car tooling supports insurance usage, it loads the policies using the LoadPoliciesUseCase.
 *
 * @return A result containing the data to be shown in the banner.
 */
public fun LoadPoliciesSetupBannerUseCase.Builder.createLoadPoliciesSetupBannerUseCase(
    supportsInsuranceUsage: CarToolingSupportFlag,
    supportsInsuranceUsageV2: CarToolingSupportFlag,
    loadPoliciesUseCase: LoadPoliciesUseCase,
    loadPoliciesV2UseCase: LoadPoliciesV2UseCase,
): LoadPoliciesSetupBannerUseCase =
    object : LoadPoliciesSetupBannerUseCase {
        override suspend fun invoke(): Result<CancelAutoRenewSheetViewData> {
            // V2 is tried first. When both flags are on, the legacy loader is never called.
            return when {
                supportsInsuranceUsageV2() -> {
                    // A loader failure is returned unchanged. Only success responses reach the
                    // view data.
                    loadPoliciesV2UseCase().fold(
                        onSuccess = { response ->
                            runCatching {
                                // runCatching turns an exception from building the view data into
                                // a failed Result instead of letting it escape.
                                CancelAutoRenewSheetViewData(
                                    BannerSource.V2(response),
                                )
                            }
                        },
                        onFailure = { Result.failure(it) },
                    )
                }

                supportsInsuranceUsage() -> {
                    loadPoliciesUseCase().fold(
                        onSuccess = { policies ->
                            runCatching {
                                CancelAutoRenewSheetViewData(
                                    BannerSource.Legacy(policies),
                                )
                            }
                        },
                        onFailure = { Result.failure(it) },
                    )
                }

                else -> {
                    // This is reached only when neither flag is on, so no loader runs.
                    Result.failure(Exception("Insurance usage is not supported"))
                }
            }
        }
    }
