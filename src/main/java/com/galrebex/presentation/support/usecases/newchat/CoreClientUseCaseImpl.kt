/*
 * Keeps one CoreClient and its configuration between calls. createCoreClient builds both from chat
 * settings, revokeToken acts on the current client, and cleanUp destroys the client and clears
 * both fields.
 */
package com.galrebex.presentation.support.usecases.newchat

import android.content.Context
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.galrebex.presentation.support.ui.chatpage.controller.ChatSettings
import java.net.URL

class CoreClientUseCaseImpl : CoreClientUseCase {
    private var coreClient: CoreClient? = null
    private var coreConfiguration: CoreConfiguration? = null

    override suspend fun revokeToken() {
        coreClient?.revokeToken(true)
    }

    override fun createCoreClient(chatSettings: ChatSettings, context: Context): CoreClient? {
        // Without core settings, the last stored configuration is used again; if none is stored,
        // the method returns null.
        if (chatSettings.hasCoreSettings()) {
            coreConfiguration = CoreConfiguration(URL(chatSettings.url), chatSettings.orgId!!, chatSettings.developerName!!, true)
        }

        // A client is created on every call that has a configuration.
        coreClient = coreConfiguration?.let { coreConfiguration ->
            CoreClient.Factory.create(context, coreConfiguration) }

        return coreClient
    }

    override fun cleanUp() {
        coreClient?.destroy()
        // Both fields are cleared, so the next createCoreClient needs settings that supply a new
        // configuration to return a client.
        coreClient = null
        coreConfiguration = null
    }
}
