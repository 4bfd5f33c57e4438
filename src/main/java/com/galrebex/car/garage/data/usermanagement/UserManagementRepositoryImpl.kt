package com.galrebex.car.garage.data.usermanagement

import android.net.Uri
import app.information.VehicleInformationService
import app.invitation.GeneratedInvitation
import app.invitation.Invitation2
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin

/**
 * Implementation of [VehicleInformationService]. Uses gRPC for the invitation endpoints.
 */
class UserManagementRepositoryImpl(
    private val grpc: GrpcCarUserManagementInvocations,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation2>
) : VehicleInformationService {

    override suspend fun revokeInvitations(vin: String): Result<Unit> = grpc.revokeInvitations(vin)

    override suspend fun getInvitationList(vin: String): Result<List<Invitation2>> =
        grpc.getInvitationList2(vin)

    override suspend fun acceptInvitation(code: String): Result<String> = grpc.acceptInvitation(code)

    override suspend fun generateInvitationLink(vin: Vin): Result<String> = runCatching {
        // A failed car lookup does not fail the link; it falls back to an empty car name.
        val carName = getCarInformationUseCase(vin.value).getOrNull()?.modelName ?: ""
        // A gRPC failure is rethrown here so the whole link result fails; the flag is true here,
        // unlike generateInvitation.
        val invitation = grpc.generateInvitation(vin.value, true).getOrThrow().invitationCode
        // appendQueryParameter encodes both values, so model names with spaces stay one parameter.
        return@runCatching Uri.parse("https://www.carmaker.example/l/app/codriver/invite/index.html")
            .buildUpon()
            .appendQueryParameter("carName", carName)
            .appendQueryParameter("code", invitation)
            .build().toString()
    }

    override suspend fun generateInvitation(vin: String): Result<GeneratedInvitation> =
        grpc.generateInvitation(vin, false)

    companion object
}
