/*
 * Loads configurations for a single user and reports the outcome as a Result.
 */
package com.galrebex.featureflags.domain

import featureflags.rules.UserRuleParams

fun interface UserRemoteConfigurationsLoader {

    suspend fun load(userParams: UserRuleParams): Result<Unit>

}
