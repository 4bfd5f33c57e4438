/*
 * Keeps the in-app feedback connector's custom parameters in step with three flows: the remote
 * support flag, the current user and the selected VIN. invoke combines them and drops every triple
 * where support is off or the user or VIN is null. Each triple that remains triggers a car
 * information lookup, and a parameter map is then built and handed to the setter. The collection
 * runs as a separate job in the caller's coroutine context, so invoke returns as soon as that job
 * has started.
 */
package se.evtanor.vcc.domain.cytevik

import app.buildinfo.BuildType
import app.session.VinFlowSupplier
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import com.galrebex.cytevik.domain.usecase.CustomParametersSetter
import com.galrebex.cytevik.domain.usecase.CyteVikCustomParameter
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetUserNameObservableUseCase
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ConfigureCyteVikUseCaseImpl(
    private val userChangedObservable: GetUserNameObservableUseCase,
    private val customParametersUseCase: CustomParametersSetter,
    private val selectedVin: VinFlowSupplier,
    private val buildType: BuildType,
    private val carInformationUseCase: suspend (vin: String) -> Result<CarInformation2>,
    private val cyteVikSupported: RemoteConfigurationsFlowProvider,
) : ConfigureCyteVikUseCase {
    /**
     * runCatching only covers building and launching the flow, because launchIn returns at once. A
     * failure during later collection does not end up in this Result. It surfaces in the caller's
     * coroutine context instead.
     */
    override suspend operator fun invoke(): Result<Unit> = runCatching {
        // combine first waits until all three flows have emitted once. After that, any emission
        // from any of them re-emits the latest triple, so the parameters are set again even if
        // only the flag changed.
        combine(
            cyteVikSupported(),
            userChangedObservable(),
            selectedVin(),
        ) { isEnabled, user, vin ->
            Triple(isEnabled, user, vin)
        }
            .filter { (isEnabled, user, vin) ->
                isEnabled && user != null && vin != null
            }
            .onEach { (_, user, vin) ->
                setCustomParameters(user!!, vin!!)
            }
            // keeps collecting in the caller's coroutine context
            .launchIn(CoroutineScope(coroutineContext))
    }

    private suspend fun setCustomParameters(
        user: User,
        vin: Vin,
    ) {
        // A failed lookup becomes null instead of failing the update, and the car fields below
        // fall back to defaults.
        val carInformation = carInformationUseCase.invoke(vin.value).getOrNull()
        val customParameters = hashMapOf<String, Any>()
        // Marked as testing for develop and release-candidate builds, and false for all other
        // build types.
        customParameters[CyteVikCustomParameter.IS_TESTING.value] =
            buildType.isDevelop || buildType.isReleaseCandidate
        customParameters[CyteVikCustomParameter.USER_ID.value] = user.subject
        customParameters[CyteVikCustomParameter.USER_EMAIL.value] = user.volvoId
        customParameters[CyteVikCustomParameter.USER_MARKET.value] = user.market
        customParameters[CyteVikCustomParameter.SELECTED_CAR_VIN.value] = vin.value
        // If the lookup failed, the model code, year and model fall back to empty strings.
        customParameters[CyteVikCustomParameter.SELECTED_CAR_MODEL_CODE.value] =
            carInformation?.modelCode.orEmpty()
        // If the lookup failed, connectivity is reported as "unknown" rather than empty.
        customParameters[CyteVikCustomParameter.SELECTED_CAR_CONNECTIVITY.value] =
            carInformation?.toCarConnectivity() ?: "unknown"
        customParameters[CyteVikCustomParameter.SELECTED_CAR_YEAR.value] =
            carInformation?.modelYear.orEmpty()
        customParameters[CyteVikCustomParameter.SELECTED_CAR_MODEL.value] =
            carInformation?.modelName.orEmpty()

        customParametersUseCase.set(customParameters)
    }

    /**
     * The CLASSIC type is reported as "TSP". Every other type is reported under its own name.
     */
    private fun CarInformation2.toCarConnectivity(): String {
        return when (remoteControlType) {
            RemoteControlType.NONE -> "NONE"
            RemoteControlType.HUANFU -> "HUANFU"
            RemoteControlType.CLASSIC -> "TSP"
            RemoteControlType.ICUP -> "ICUP"
            RemoteControlType.ACCOUNT_LINKING -> "ACCOUNT_LINKING"
        }
    }
}
