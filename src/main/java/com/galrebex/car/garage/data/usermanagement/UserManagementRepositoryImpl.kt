/*
 * Adapts a gRPC user-management client to VehicleInformationService. Most methods pass invitation
 * calls through unchanged. getVinDetails instead combines a model-name lookup with a newly
 * generated invitation code into a share link.
 */
package com.galrebex.car.garage.data.usermanagement

import android.net.Uri
import app.information.VehicleInformationService
import app.invitation.GeneratedInvitation
import app.invitation.Invitation
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin

/**
 * Implementation of [VehicleInformationService]. Uses gRPC for the invitation endpoints.
 */
internal class UserManagementRepositoryImpl(
    private val grpc: GrpcCarUserManagementInvocations,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation2>
) : VehicleInformationService {

    override suspend fun activateVehicle(vin: String): Result<Unit> = grpc.revokeInvitations(vin)

    override suspend fun fetchCampaigns(vin: String): Result<List<Invitation>> =
        grpc.getInvitationList(vin)

    override suspend fun resolveCode(code: String): Result<String> = grpc.acceptInvitation(code)

    override suspend fun getVinDetails(vin: Vin): Result<String> = runCatching {
        // A failed lookup or a missing model name gives an empty name instead of failing the whole
        // call.
        val carName = getCarInformationUseCase(vin.value).getOrNull()?.modelName ?: ""
        // getOrThrow turns a failed invitation into an exception that runCatching returns as a
        // failure. The flag here is true, whereas getVehicleStatus passes false.
        val invitation = grpc.generateInvitation(vin.value, true).getOrThrow().invitationCode
        // appendQueryParameter encodes both values, so a car name containing spaces stays a valid
        // query.
        return@runCatching Uri.parse("https://www.carmaker.example/l/app/codriver/invite/index.html")
            .buildUpon()
            .appendQueryParameter("carName", carName)
            .appendQueryParameter("code", invitation)
            .build().toString()
    }

    override suspend fun getVehicleStatus(vin: String): Result<GeneratedInvitation> =
        grpc.generateInvitation(vin, false)

    companion object
}
