package com.galrebex.car.soldero.data.usecase

import soldero.domain.entity.SoldeRoCapabilities
import com.galrebex.car.soldero.domain.entity.RemoteControlType
import com.galrebex.car.soldero.domain.usecase.SoldeRoInfoUseCase
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import remotecontrol.RemoteControlMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Provides access to check if engine remote start is available and also check other properties
 * defined by [SoldeRoCapabilities].
 *
 * @property getCarInformationUseCase provides access to the car information if available.
 */
internal class SoldeRoCapabilitiesUseCaseImpl(
    private val getCarInformationUseCase: suspend (
        String,
    ) -> Result<CarInformation>,
    private val mapper: RemoteControlMapper,
) : SoldeRoInfoUseCase {

    override fun observeSoldeRoInfo(
        vin: Vin,
    ): Flow<SoldeRoCapabilities> = flow {
        // Emits exactly one value per collection. A failed lookup, or an exception thrown by the
        // mapper inside mapCatching, becomes the default capabilities rather than an error.
        getCarInformationUseCase(vin.value).mapCatching { carInformation ->
            carInformation.mapCarInformation()
        }.onSuccess {
            emit(it)
        }.onFailure {
            // Fall back to default capabilities when the car information can't be read or mapped.
            emit(createDefaultStatus())
        }
    }

    /**
     * With a maxRuntime of 15 and RemoteControlType.NONE, no remote control use case is linked to
     * the car.
     */
    private fun createDefaultStatus(): SoldeRoCapabilities {
        return SoldeRoCapabilities(
            maxRuntime = 15,
            remoteControlType = RemoteControlType.NONE,
        )
    }

    private fun CarInformation.mapCarInformation(): SoldeRoCapabilities = mapper.map(this)

    companion object
}
