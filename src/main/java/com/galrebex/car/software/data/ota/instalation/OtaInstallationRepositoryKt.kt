/*
 * Factory extension on the repository's companion that builds an OtaInstallationRepositoryImpl,
 * passing every dependency through unchanged so callers can depend on the
 * OtaInstallationRepository interface rather than on the implementation.
 */
package com.galrebex.car.software.data.ota.instalation

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import otainfo.GetOtaSwInfoStateFlow
import com.galrebex.car.information.domain.CarInformationRefreshUseCase
import kotlinx.coroutines.CoroutineScope

fun OtaInstallationRepository.Companion.createOtaInstallationRepository(
    dataStore: DataStore<Preferences>,
    coroutineApplicationScope: CoroutineScope,
    getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    otaInboxMessageHandler: OtaInboxMessageHandler,
    refreshVehicleDataUseCase: CarInformationRefreshUseCase
): OtaInstallationRepository {
    // Named arguments keep this wiring correct even if the constructor's parameter order changes.
    return OtaInstallationRepositoryImpl(
        dataStore = dataStore,
        coroutineApplicationScope = coroutineApplicationScope,
        getOtaSwInfoStateFlow = getOtaSwInfoStateFlow,
        otaInboxMessageHandler = otaInboxMessageHandler,
        refreshVehicleDataUseCase = refreshVehicleDataUseCase
    )
}
