package com.galrebex.car.c3lifecycle.data.repository

import vehicle.access.ServiceAccess
import dalralix.repository.VinUpdateSource
import vehicle.channels.VehicleChannelManager
import com.galrebex.app.lifecycle.domain.usecases.AppLifecycleStateUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.CloseAllToggleLanveZoChannelsUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.OpenToggleLanveZoChannelUseCase
import vehicle.channels2.ChannelManager
import datasharing.DataSharingChannel
import otainfo.CloseChannels as CloseDiscoverySwInfoChannels
import otainfo.OpenChannel as OpenDiscoverySwInfoChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import odometer.OdometerRepository
import app.remotecontrol.api.ChargeNowApi
import app.remotecontrol.api.ChargeSettingsApi
import app.remotecontrol.api.DranoVoRepository
import app.remotecontrol.api.StatusRepository
import app.remotecontrol.api.VehicleSettingsRepository
import app.session.VinFlowSupplier
import statuschannel.VehicleStatusChannels

/**
 * This `ServiceAccess` extension function generates an implementation of [C3LifecycleRepositoryImpl]
 */
internal fun ServiceAccess.Companion.create(
    exteriorRepository: VehicleChannelManager,
    odometerRepository: OdometerRepository,
    remoteSharingRepository: DataSharingChannel,
    availabilityRepository: VehicleStatusChannels,
    openFuelStatusChannelUseCase: (String) -> Unit,
    closeAllFuelStatusChannelsUseCase: () -> Unit,
    chargeStatusRepository: StatusRepository,
    chargeLimitRepository: VehicleSettingsRepository,
    chargeNowRepository: ChargeNowApi,
    evteRelRepository: ChargeSettingsApi,
    telviMexRepository: DranoVoRepository,
    getAppLifecycleStateObservableUseCase: AppLifecycleStateUseCase,
    getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    getCarCoordinatesRepository: ChannelManager,
    getChargePropertiesUseCase: GetChargePropertiesUseCase,
    getSelectedVin: VinFlowSupplier,
    supportsC3DataSharingUseCase: HasConfigurationChecker,
    openDiscoverySwInfoChannel: OpenDiscoverySwInfoChannel,
    closeDiscoverySwInfoChannels: CloseDiscoverySwInfoChannels,
    openToggleLanveZoChannelUseCase: OpenToggleLanveZoChannelUseCase,
    closeAllToggleLanveZoChannelsUseCase: CloseAllToggleLanveZoChannelsUseCase,
    supportsLanveZoToggle: HasConfigurationChecker,
    dalraLixStatusRepository: VinUpdateSource,
    appCoroutineScope: CoroutineScope,
    delayCloseChannelsJob: Job?
): ServiceAccess = C3LifecycleRepositoryImpl(
        exteriorRepository = exteriorRepository,
        odometerRepository = odometerRepository,
        remoteSharingRepository = remoteSharingRepository,
        availabilityRepository = availabilityRepository,
        openFuelStatusChannelUseCase = openFuelStatusChannelUseCase,
        closeAllFuelStatusChannelsUseCase = closeAllFuelStatusChannelsUseCase,
        chargeStatusRepository = chargeStatusRepository,
        chargeLimitRepository = chargeLimitRepository,
        chargeNowRepository = chargeNowRepository,
        evteRelRepository = evteRelRepository,
        telviMexRepository = telviMexRepository,
        getAppLifecycleStateObservableUseCase = getAppLifecycleStateObservableUseCase,
        getCarInformationUseCase = getCarInformationUseCase,
        getCarInformationFlowUseCase = getCarInformationFlowUseCase,
        getCarCoordinatesRepository = getCarCoordinatesRepository,
        getChargePropertiesUseCase = getChargePropertiesUseCase,
        getSelectedVin = getSelectedVin,
        supportsC3DataSharingUseCase = supportsC3DataSharingUseCase,
        openDiscoverySwInfoChannel = openDiscoverySwInfoChannel,
        closeDiscoverySwInfoChannels = closeDiscoverySwInfoChannels,
        openToggleLanveZoChannelUseCase = openToggleLanveZoChannelUseCase,
        closeAllToggleLanveZoChannelsUseCase = closeAllToggleLanveZoChannelsUseCase,
        supportsLanveZoToggle = supportsLanveZoToggle,
        dalraLixStatusRepository = dalraLixStatusRepository,
        appCoroutineScope = appCoroutineScope,
        delayCloseChannelsJob = delayCloseChannelsJob
    )
