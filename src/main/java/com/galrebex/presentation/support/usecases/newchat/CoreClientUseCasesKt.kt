/*
 * Koin Scope helpers resolve CoreClientUseCase and hand back its methods as bound function
 * references, so callers hold plain lambdas.
 */
package com.galrebex.presentation.support.usecases.newchat

import android.content.Context
import com.salesforce.android.smi.core.CoreClient
import com.galrebex.presentation.support.ui.chatpage.controller.ChatSettings
import org.koin.core.scope.Scope

/**
 * The instance is looked up when this helper runs, not when the returned lambda is called.
 */
fun Scope.cleanCoreClientUseCase(): () -> Unit = coreClientFactory()::cleanUp

fun Scope.coreClientFactory() = get<CoreClientUseCase>()

fun Scope.createCoreClientUseCase(): (chatSettings: ChatSettings, context: Context) -> CoreClient? =
    coreClientFactory()::createCoreClient

fun Scope.revokeCoreClientTokenUseCase(): suspend () -> Unit = coreClientFactory()::revokeToken
