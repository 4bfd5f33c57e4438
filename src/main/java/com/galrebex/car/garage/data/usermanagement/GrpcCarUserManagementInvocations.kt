/*
 * Wraps remote calls for a car's invitation codes, linked user accounts, ownership ending and
 * stored nickname, and converts each reply into app or domain types. Every method follows the same
 * path: get a service stub from its suspending provider, build a request, call the stub, then map
 * the response. All of this runs inside runCatching, so a failed stub provider, a failed user
 * lookup or a failed call comes back as a failed Result instead of being thrown. The class keeps
 * no mutable state, and its methods can be called in any order.
 */
package com.galrebex.car.garage.data.usermanagement

import vehicle.VehicleInfo as CarPreferences
import ownership.EndOwnershipResult
import ownership.LinkedAccount
import com.galrebex.car.garage.domain.carmanagement.model.C3CallResult
import com.galrebex.car.garage.domain.carmanagement.model.FactoryResetStatus as DomainFactoryResetStatus
import com.galrebex.conncar.car.usermanagement.mdapi.AccountLinkInvitationServiceCoroutineStub
import com.galrebex.conncar.car.usermanagement.mdapi.EndOwnershipServiceCoroutineStub
import com.galrebex.conncar.car.usermanagement.mdapi.FactoryResetStatus
import com.galrebex.conncar.car.usermanagement.mdapi.InvitationCodeFormat
import com.galrebex.conncar.car.usermanagement.mdapi.UserRelationServiceCoroutineStub
import com.galrebex.conncar.car.usermanagement.mdapi.acceptInvitationRequest
import com.galrebex.conncar.car.usermanagement.mdapi.deleteAccountLinkRequest
import com.galrebex.conncar.car.usermanagement.mdapi.endOwnershipRequest
import com.galrebex.conncar.car.usermanagement.mdapi.generateInvitationRequest
import com.galrebex.conncar.car.usermanagement.mdapi.getInvitationsByVinRequest
import com.galrebex.conncar.car.usermanagement.mdapi.getLinkedAccountsRequest
import com.galrebex.conncar.car.usermanagement.mdapi.revokeInvitationsByVinRequest
import com.galrebex.conncar.mdapi.carinformation.proto.CarPreferencesGrpcKt.CarPreferencesCoroutineStub
import com.galrebex.conncar.mdapi.carinformation.proto.GetPreferencesRequest
import com.galrebex.conncar.mdapi.carinformation.proto.Preferences
import com.galrebex.conncar.mdapi.carinformation.proto.UpdatePreferencesRequest
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.invitation.Invitation as CarInvitation
import app.invitation.GeneratedInvitation

/**
 * Each provider returns a Result, and a method calls it again every time it runs. A failed
 * provider is rethrown by getOrThrow and becomes that method's failure, so the remote call is
 * never made.
 */
internal class GrpcCarUserManagementInvocations(
    private val endOwnershipGrpc: suspend () -> Result<EndOwnershipServiceCoroutineStub>,
    private val accountLinkInvitationGrpc: suspend () -> Result<AccountLinkInvitationServiceCoroutineStub>,
    private val userRelationGrpc: suspend () -> Result<UserRelationServiceCoroutineStub>,
    private val carUserPreferencesGrpc: suspend () -> Result<CarPreferencesCoroutineStub>,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
) {
    suspend fun acceptInvitation(code: String): Result<String> = runCatching {
        val stub = accountLinkInvitationGrpc()
            .getOrThrow()
        val request = acceptInvitationRequest {
            invitationCode = code
        }
        val response = stub.acceptInvitation(request)
        // On success the caller receives the VIN of the car that the accepted code points to.
        response.vin
    }

    suspend fun deleteItselfLinkedAccount(vin: String): Result<Unit> = runCatching {
        // If the user lookup fails, the whole call fails here. If it succeeds but gives a null
        // user, the call instead fails at the checkNotNull below.
        val authorizedUser = getAuthorizedUserUseCase.getCurrentUser().getOrThrow()
        val stub = userRelationGrpc()
            .getOrThrow()
        val request = deleteAccountLinkRequest {
            this.vin = vin
            // checkNotNull throws IllegalStateException with this message, and runCatching turns
            // it into a failed Result. The exception happens while the request is being built, so
            // deleteUserRelation is never called for an unauthorized user.
            userId = checkNotNull(authorizedUser?.subject) { "User is not authorized" }
        }
        stub.deleteUserRelation(request)
    }

    /**
     * Unlike deleteItselfLinkedAccount, this takes the target userId from the caller and never
     * looks up the current user.
     */
    suspend fun deleteLinkedAccount(vin: String, userId: String): Result<Unit> =
        runCatching {
            val stub = userRelationGrpc()
                .getOrThrow()
            val request = deleteAccountLinkRequest {
                this.vin = vin
                this.userId = userId
            }
            stub.deleteUserRelation(request)
        }

    suspend fun endOwnership(vin: String): Result<EndOwnershipResult> = runCatching {
        val stub = endOwnershipGrpc()
            .getOrThrow()
        val request = endOwnershipRequest {
            this.vin = vin
        }
        val response = stub.endOwnership(request)
        // c3CallResult is always SUCCESS here, because a failed call throws before this point and
        // never builds a result.
        EndOwnershipResult(
            factoryResetStatus = when (response.factoryResetStatus) {
                // Only SCHEDULED and STARTED carry across; every other status, including unknown
                // values, falls to NOT_SUPPORTED.
                FactoryResetStatus.SCHEDULED -> DomainFactoryResetStatus.SCHEDULED
                FactoryResetStatus.STARTED -> DomainFactoryResetStatus.STARTED
                else -> DomainFactoryResetStatus.NOT_SUPPORTED
            },
            c3CallResult = C3CallResult.SUCCESS
        )
    }

    suspend fun generateInvitation(vin: String, isAlphanumeric: Boolean): Result<GeneratedInvitation> =
        runCatching {
            val stub = accountLinkInvitationGrpc()
                .getOrThrow()
            val request = generateInvitationRequest {
                this.vin = vin
                // For example, true asks for an ALPHANUMERIC_STRING code and false asks for a
                // NINE_DIGITS code.
                format = if (isAlphanumeric) {
                    InvitationCodeFormat.ALPHANUMERIC_STRING
                } else {
                    InvitationCodeFormat.NINE_DIGITS
                }
            }
            val response = stub.generateInvitation(request)
            GeneratedInvitation(
                invitationCode = response.invitationCode,
                expirationTimestamp = response.expirationTimestamp
            )
        }

    suspend fun getCarPreferences(vin: String): Result<CarPreferences> = runCatching {
        val stub = carUserPreferencesGrpc()
            .getOrThrow()
        val request = GetPreferencesRequest.newBuilder().setVin(vin).build()
        val response = stub.getPreferencesRpc(request)
        // Only the nickname is copied into CarPreferences; any other preference fields in the
        // response are dropped.
        val preferences = response.preferences
        CarPreferences(
            nickname = preferences.nickname
        )
    }

    suspend fun getInvitationList(vin: String): Result<List<CarInvitation>> = runCatching {
        val stub = accountLinkInvitationGrpc()
            .getOrThrow()
        val request = getInvitationsByVinRequest {
            this.vin = vin
        }
        val response = stub.getInvitationsByVin(request)
        // An empty invitation list maps to an empty list. Each entry keeps only its created and
        // expiry timestamps.
        response.invitationList.map {
            CarInvitation(
                createdAt = it.createdTimestamp,
                expiresAt = it.expirationTimestamp
            )
        }
    }

    suspend fun getLinkedAccountList(vin: String): Result<List<LinkedAccount>> = runCatching {
        // The current user is read before the call so that each account can be flagged. A null
        // user leaves every ownDevice value false.
        val authorizedUser = getAuthorizedUserUseCase.getCurrentUser().getOrThrow()
        val stub = userRelationGrpc()
            .getOrThrow()
        val request = getLinkedAccountsRequest {
            this.vin = vin
        }
        val response = stub.getUserRelations(request)
        // ownDevice is true where the account's userId equals the current user's subject. For
        // example, with subject "u1" and accounts u1 and u2, the flags come out true and false.
        response.linkedAccountsList.map {
            LinkedAccount(
                it.userId,
                it.username,
                it.firstName,
                it.lastName,
                ownDevice = it.userId == authorizedUser?.subject,
                null,
            )
        }
    }

    suspend fun revokeInvitations(vin: String): Result<Unit> = runCatching {
        val stub = accountLinkInvitationGrpc()
            .getOrThrow()
        val request = revokeInvitationsByVinRequest {
            this.vin = vin
        }
        // The response is discarded, so success only means the call returned without an error.
        stub.revokeInvitationsByVin(request)
    }

    suspend fun updateCarPreferences(vin: String, nickname: String): Result<Unit> = runCatching {
        val stub = carUserPreferencesGrpc().getOrThrow()
        // The request holds a Preferences object with only the nickname set, so this call sends
        // nothing but the VIN and the new nickname.
        val request = UpdatePreferencesRequest.newBuilder()
            .setVin(vin)
            .setPreferences(Preferences.newBuilder().setNickname(nickname).build())
            .build()
        stub.updatePreferencesRpc(request)
    }
}
