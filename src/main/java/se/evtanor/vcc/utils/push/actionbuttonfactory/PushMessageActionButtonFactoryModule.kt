/*
 * Tells Koin how to build the action-button factory for push intents, giving it the application
 * context.
 */
package se.evtanor.vcc.utils.push.actionbuttonfactory

import bk0.PushActionButtonFactory
import org.koin.dsl.module
import com.galrebex.pushhandling.domain.tspActionButtonFactory
import k00.PushIntent
import m00.ActionButtonFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * Module providing the factory that creates action buttons for [PushIntent]s.
 */
public val pushMessageActionButtonFactoryModule: Module = module {
    // Because this is a named factory, each lookup must pass the tspActionButtonFactory qualifier
    // and gets a fresh PushActionButtonFactory.
    factory<ActionButtonFactory<PushIntent>>(tspActionButtonFactory) {
        PushActionButtonFactory(applicationContext = androidContext())
    }
}
