/*
 * Registers the chat feature's Koin singletons: a core client use case, two controllers and the
 * chat screen analytics, each built on first request.
 */
package com.galrebex.presentation.support.ui.chatpage.controller

import com.galrebex.presentation.support.ui.chatpage.controller.newchat.NewChatController
import com.galrebex.presentation.support.usecases.newchat.CoreClientUseCase
import com.galrebex.presentation.support.usecases.newchat.cleanCoreClientUseCase
import com.galrebex.presentation.support.usecases.newchat.createCoreClientUseCase
import com.galrebex.presentation.support.usecases.newchat.create
import org.koin.dsl.module

val chatModule = module {
    single { CoreClientUseCase.create() }
    // getOrNull() yields null when no definition of that type is registered, so these two
    // arguments are optional.
    single {
        ChatController(
            get(),
            getOrNull(),
            getOrNull()
        )
    }
    // The two use case helpers run inside this lambda, so they run once, when the controller is
    // first resolved.
    single {
        NewChatController(
            get(),
            getOrNull(),
            getOrNull(),
            get(),
            createCoreClientUseCase(),
            cleanCoreClientUseCase(),
            get()
        )
    }
    single {
        ChatScreen(
            "",
      get()
        )
    }
}
