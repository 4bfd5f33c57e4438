/*
 * Builds a chat CoreClient from ChatSettings, waits up to 500 ms for a push token, and registers
 * the device when one arrives. The configuration and client are kept in fields, so revokeToken and
 * cleanUp act on the most recently created client. cleanUp destroys that client and clears both
 * fields.
 */
package com.galrebex.presentation.support.usecases.newchat

import android.content.Context
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.galrebex.presentation.support.ui.chatpage.controller.ChatSettings
import java.net.URL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Factory for creating a CoreClient for chatting.
 */
internal class CoreClientFactoryImpl(private val pushToken: Flow<String>) :
    CoreClientFactory {
    private var configuration: CoreConfiguration? = null
    private var coreClient: CoreClient? = null

    override suspend fun createCoreClient(
        chatSettings: ChatSettings,
        context: Context
    ): CoreClient? {
        // Wait up to 500 ms for the device token to arrive
        val token = withTimeoutOrNull(500) { pushToken.first() }
        // When chat is disabled the configuration is not reset, so one kept from an earlier call
        // still builds a client; only cleanUp clears it.
        if (chatSettings.isEnabled()) {
            configuration =
                CoreConfiguration(
                    URL(chatSettings.serviceUrl()),
                    chatSettings.organizationId()!!,
                    chatSettings.developerName()!!,
                    true
                )
        }
        // If a configuration is available, create the CoreClient
        coreClient = configuration?.let {
            CoreClient.Factory.create(
                context,
                it
            )
        }

        // If a token is available, register our device
        if (token != null) {
            // Registration happens only when a token arrived within the timeout and a client was
            // created.
            coreClient?.registerDevice(
                context,
                token
            )
        }
        return coreClient
    }

    override suspend fun revokeToken() {
        coreClient?.revokeToken(true)
    }

    override fun cleanUp() {
        coreClient?.destroy()
        coreClient = null
        configuration = null
    }
}
