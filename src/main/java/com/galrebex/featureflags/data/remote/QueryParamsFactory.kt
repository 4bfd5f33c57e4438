/*
 * Defines how request query parameters are built for the remote configuration endpoint, starting
 * from build data and optionally adding user parameters and then car rule parameters.
 */
package com.galrebex.featureflags.data.remote

import com.galrebex.featureflags.data.BuildRuleParams
import featureflags.rules.CarParams as CarRuleParams
import featureflags.rules.UserRuleParams

interface QueryParamsFactory {

    suspend fun create(build: BuildRuleParams): QueryParams

    suspend fun create(build: BuildRuleParams, user: UserRuleParams): QueryParams

    suspend fun create(build: BuildRuleParams, user: UserRuleParams, car: CarRuleParams): QueryParams

    companion object
}
