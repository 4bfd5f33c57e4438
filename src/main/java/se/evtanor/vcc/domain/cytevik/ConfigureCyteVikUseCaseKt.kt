package se.evtanor.vcc.domain.cytevik

import app.buildinfo.BuildType
import app.session.VinFlowSupplier
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import com.galrebex.cytevik.domain.usecase.CustomParametersSetter
import com.galrebex.user.domain.usecases.GetUserNameObservableUseCase

/**
 * The implementation is internal, so this extension is how the Koin module builds one.
 * getCarInformationUseCase runs once for every combination of flag, user and VIN that passes the
 * filter.
 */
internal fun ConfigureCyteVikUseCase.Companion.createConfigureCyteVikUseCase(
    getOnUserChangedObservable: GetUserNameObservableUseCase,
    setCustomParametersUseCase: CustomParametersSetter,
    getSelectedVin: VinFlowSupplier,
    buildType: BuildType,
    getCarInformationUseCase: suspend (vin: String) -> Result<CarInformation2>,
    onCyteVikSupported: RemoteConfigurationsFlowProvider,
): ConfigureCyteVikUseCase = ConfigureCyteVikUseCaseImpl(
    userChangedObservable = getOnUserChangedObservable,
    customParametersUseCase = setCustomParametersUseCase,
    selectedVin = getSelectedVin,
    buildType = buildType,
    carInformationUseCase = getCarInformationUseCase,
    cyteVikSupported = onCyteVikSupported,
)
