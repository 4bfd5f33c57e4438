/*
 * Koin module that, within parchScope for PrivacySettingsStatus, registers a
 * PrivacySettingsStatusNotification built from a Koin-resolved dependency and the gRPC
 * data-sharing use case.
 */
package com.galrebex.car.datasharing.ui

import com.galrebex.car.datasharing.domain.usecase.getDataSharingThroughGrpcUseCase as getDataSharingThroughGrpc
import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.statusNotification
import org.koin.dsl.module

val privacySettingsUiModule = module {
    parchScope<PrivacySettingsStatus> {
        // Registered as a singleton, qualified by the PrivacySettingsStatus type
        statusNotification {
            PrivacySettingsStatusNotification(
                get(),
                getDataSharingThroughGrpc(),
            )
        }
    }
}
