/*
 * Wires up the save-user use case, turning a generic analytics sink into a per-user callback that
 * records market and device language.
 */
package com.galrebex.user.domain.usecases

import com.galrebex.analytics.parameters.AnalyticsGlobalParameters
import com.galrebex.auth.domain.usecase.SuspendObjectSource
import java.util.Locale
import app.usermodule.UserRepository

/**
 * The language tag is read from the default locale each time the callback runs, e.g. "en-US"; the
 * Result from the analytics call is dropped because the callback returns Unit.
 */
fun buildSaveAuthorizedUserUseCase(
    userRepository: UserRepository,
    getAuthenticationUserInfoUseCase: SuspendObjectSource,
    putAnalyticsGlobalParameters: suspend (globalParameters: Map<AnalyticsGlobalParameters, String>) -> Result<Unit>
): GetUserUseCase = SaveAuthorizedUserUseCaseImpl(
    userRepository = userRepository,
    getAuthenticationUserInfoUseCase = getAuthenticationUserInfoUseCase,
    saveUserAnalyticsParameters = { user ->
        putAnalyticsGlobalParameters(
            mapOf(
                AnalyticsGlobalParameters.COUNTRY_CODE to user.market,
                AnalyticsGlobalParameters.DEVICE_LANGUAGE to Locale.getDefault().toLanguageTag()
            )
        )
    }
)
