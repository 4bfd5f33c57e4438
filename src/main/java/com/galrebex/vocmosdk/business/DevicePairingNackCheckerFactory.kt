/*
 * Produces a DevicePairingNackChecker through its nested Factory.build instead of a constructor,
 * and ignores the injection parameters.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.devicemanagement.DevicePairingNackChecker
import com.galrebex.vocmosdk.service.mqtt.MqttAcknowledgementService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DevicePairingNackCheckerFactory : (Scope, ParametersHolder) -> DevicePairingNackChecker {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): DevicePairingNackChecker = scope.run {
        // The middle dependency is requested explicitly by the MqttAcknowledgementService class.
        DevicePairingNackChecker.Factory.build(get(), get(MqttAcknowledgementService::class), get())
    }
}
