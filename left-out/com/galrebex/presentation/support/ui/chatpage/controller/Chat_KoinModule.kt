/*
 * Declares the chat controller and view as Koin singletons, built on first request rather than at
 * startup.
 */
package com.galrebex.presentation.support.ui.chatpage.controller

import org.koin.dsl.module

val chatKoinModule = module(createdAtStart = false) {
    // Koin's getOrNull passes null for either optional dependency when no definition is
    // registered.
    single { ChatController(get(), getOrNull(), getOrNull()) }
    single { ChatView("chat_view", get()) }
}
