/*
 * Implements the three factory overloads by sending each one into a single private builder.
 * Whatever user or car parameters the caller leaves out are passed as null. The installation id is
 * fetched through the injected use case on every call, which is why each create suspends.
 */
package com.galrebex.featureflags.data.remote

import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.featureflags.data.BuildRuleParams
import featureflags.rules.CarParams as CarRuleParams
import featureflags.rules.UserRuleParams

internal class QueryParamsFactoryImpl(
    private val getAppInstallationIdUseCase: GetAppInstallationIdUseCase,
) : QueryParamsFactory {

    override suspend fun create(
        build: BuildRuleParams,
        user: UserRuleParams,
        car: CarRuleParams,
    ): QueryParams = createQueryParams(build, user, car)

    override suspend fun create(
        build: BuildRuleParams,
        user: UserRuleParams,
    ): QueryParams = createQueryParams(build, user, null)

    override suspend fun create(build: BuildRuleParams) = createQueryParams(build, null, null)

    /**
     * Without a user, uuid and userMarket stay null; without a car, every vehicle field stays
     * null. The username is lowercased before hashing, so "Alice" and "alice" give the same uuid.
     * If the installation id lookup fails, an empty string is used instead and the failure is
     * dropped.
     */
    private suspend fun createQueryParams(
        build: BuildRuleParams,
        user: UserRuleParams?,
        car: CarRuleParams?,
    ): QueryParams =
        QueryParams(
            client = build.name.serverKey,
            clientVersion = build.version,
            installationId = getAppInstallationIdUseCase().getOrDefault(""),
            uuid = user?.username?.lowercase()?.sha256(),
            userMarket = user?.market,
            vin = car?.vin,
            modelYear = car?.modelYear,
            typeCode = car?.typeCode,
            vehicleMarket = car?.market,
            telematicsType = car?.telematicsType?.serverKey(),
            propulsionType = car?.propulsionType?.serverKey(),
            isCodev = car?.isCodevCar,
        )
}
