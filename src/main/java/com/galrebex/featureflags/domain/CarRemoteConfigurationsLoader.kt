/*
 * Loads configurations for a user and car pair and reports the outcome as a Result.
 */
package com.galrebex.featureflags.domain

import featureflags.rules.CarParams as CarRuleParams
import featureflags.rules.UserRuleParams

fun interface CarRemoteConfigurationsLoader {

    suspend fun load(userParams: UserRuleParams, carParams: CarRuleParams): Result<Unit>

}
