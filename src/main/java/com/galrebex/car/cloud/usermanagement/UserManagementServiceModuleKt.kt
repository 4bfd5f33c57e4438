/*
 * Registers one singleton gRPC service factory per stub type in a Koin module. Each is keyed by a
 * TypeQualifier of its stub class, so the resolvers in the factory file can find it. Every factory
 * is built by createCloudStub from the same cloud config and the stub's constructor reference.
 * Because they are declared with single, each factory is created once per Koin container on first
 * resolution and shared afterwards.
 */
package com.galrebex.car.cloud.usermanagement

import cloud.obrelia.createCloudStub
import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.car.network.cnepmob.getC3GrpcCloudConfig
import com.galrebex.conncar.car.usermanagement.mdapi.AccountLinkInvitationServiceCoroutineStub
import com.galrebex.conncar.car.usermanagement.mdapi.EndOwnershipServiceCoroutineStub
import com.galrebex.conncar.car.usermanagement.mdapi.UserRelationServiceCoroutineStub
import com.galrebex.conncar.mdapi.carinformation.proto.CarPreferencesGrpcKt.CarPreferencesCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Each service factory is registered under a qualifier of its stub type.
val userManagementServiceModule = module {
    // This qualifier must equal the one in endOwnershipServiceFactory. A mismatch still compiles
    // but fails when resolved.
    single(TypeQualifier(EndOwnershipServiceCoroutineStub::class)) { createEndOwnershipService() }
    single(TypeQualifier(AccountLinkInvitationServiceCoroutineStub::class)) { createAccountLinkInvitationService() }
    single(TypeQualifier(UserRelationServiceCoroutineStub::class)) { createUserRelationService() }
    single(TypeQualifier(CarPreferencesCoroutineStub::class)) { createCarPreferencesService() }
}

/**
 * Passing the constructor reference lets createCloudStub build the stub itself. The cloud config
 * is read from the same scope when this singleton is first built.
 */
private fun Scope.createEndOwnershipService(): GrpcServiceFactory<EndOwnershipServiceCoroutineStub> =
    createCloudStub(
        getC3GrpcCloudConfig(),
        ::EndOwnershipServiceCoroutineStub,
    )

private fun Scope.createAccountLinkInvitationService(): GrpcServiceFactory<AccountLinkInvitationServiceCoroutineStub> =
    createCloudStub(
        getC3GrpcCloudConfig(),
        ::AccountLinkInvitationServiceCoroutineStub,
    )

private fun Scope.createUserRelationService(): GrpcServiceFactory<UserRelationServiceCoroutineStub> =
    createCloudStub(
        getC3GrpcCloudConfig(),
        ::UserRelationServiceCoroutineStub,
    )

/**
 * Follows the same pattern, although this stub comes from a different proto package than the other
 * three.
 */
private fun Scope.createCarPreferencesService(): GrpcServiceFactory<CarPreferencesCoroutineStub> =
    createCloudStub(
        getC3GrpcCloudConfig(),
        ::CarPreferencesCoroutineStub,
    )
