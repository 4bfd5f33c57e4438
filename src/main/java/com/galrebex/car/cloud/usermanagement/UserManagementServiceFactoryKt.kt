/*
 * Resolves gRPC service factories from a Koin scope by a TypeQualifier built from their stub type.
 * Each factory is turned into a suspend function that yields the stub wrapped in a Result. The
 * qualifiers must match those used when the factories are registered in the module. Otherwise Koin
 * cannot find a definition and get throws at resolution. Each returned lambda stays bound to the
 * factory instance fetched when it was created.
 */
package com.galrebex.car.cloud.usermanagement

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.conncar.car.usermanagement.mdapi.AccountLinkInvitationServiceCoroutineStub
import com.galrebex.conncar.car.usermanagement.mdapi.EndOwnershipServiceCoroutineStub
import com.galrebex.conncar.car.usermanagement.mdapi.UserRelationServiceCoroutineStub
import com.galrebex.conncar.mdapi.carinformation.proto.CarPreferencesGrpcKt.CarPreferencesCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Calling the returned function asks the bound factory for a stub, and the outcome comes back as a
 * Result.
 */
fun Scope.endOwnershipService(): suspend () -> Result<EndOwnershipServiceCoroutineStub> =
    this.endOwnershipServiceFactory()::getService

fun Scope.endOwnershipServiceFactory(): GrpcServiceFactory<EndOwnershipServiceCoroutineStub> =
    get(TypeQualifier(EndOwnershipServiceCoroutineStub::class))

fun Scope.accountLinkInvitationService(): suspend () -> Result<AccountLinkInvitationServiceCoroutineStub> =
    this.accountLinkInvitationServiceFactory()::getService

fun Scope.accountLinkInvitationServiceFactory(): GrpcServiceFactory<AccountLinkInvitationServiceCoroutineStub> =
    get(TypeQualifier(AccountLinkInvitationServiceCoroutineStub::class))

fun Scope.userRelationService(): suspend () -> Result<UserRelationServiceCoroutineStub> =
    this.userRelationServiceFactory()::getService
fun Scope.userRelationServiceFactory(): GrpcServiceFactory<UserRelationServiceCoroutineStub> =
    get(TypeQualifier(UserRelationServiceCoroutineStub::class))

/**
 * The factory is looked up under the CarPreferencesCoroutineStub qualifier, like its siblings.
 */
fun Scope.carPreferencesService(): suspend () -> Result<CarPreferencesCoroutineStub> =
    this.carUserPreferencesServiceFactory()::getService

fun Scope.carUserPreferencesServiceFactory(): GrpcServiceFactory<CarPreferencesCoroutineStub> =
    get(TypeQualifier(CarPreferencesCoroutineStub::class))
