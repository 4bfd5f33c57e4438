/*
 * Declares how to create one CoreClient, revoke its token and tear it down; the empty companion
 * lets factory extensions such as create() attach.
 */
package com.galrebex.presentation.support.usecases.newchat

import android.content.Context
import com.salesforce.android.smi.core.CoreClient
import com.galrebex.presentation.support.ui.chatpage.controller.ChatSettings

interface CoreClientUseCase {

    suspend fun revokeToken()

    fun createCoreClient(chatSettings: ChatSettings, context: Context): CoreClient?

    fun cleanUp()

    companion object
}
