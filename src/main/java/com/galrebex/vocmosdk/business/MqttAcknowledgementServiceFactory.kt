/*
 * Produces a Koin-style definition that assembles an MqttAcknowledgementService from an
 * acknowledgement composer and a coroutines context provider, both resolved from the scope, and it
 * ignores the parameters.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.message.protobuf.acknowledgement.AcknowldgementComposer
import com.galrebex.vocmosdk.service.mqtt.MqttAcknowledgementService
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal fun MqttAcknowledgementServiceFactory() = object : (Scope, ParametersHolder) -> MqttAcknowledgementService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MqttAcknowledgementService {
        // This composer is resolved without any parameters, so no node keys reach it from here.
        val acknowledgementComposer: AcknowldgementComposer = scope.get()
        val coroutinesContextProvider: CoroutinesContextProvider = scope.get()

        return MqttAcknowledgementService(acknowledgementComposer = acknowledgementComposer, coroutinesContextProvider = coroutinesContextProvider)
    }
}
