package se.evtanor.vcc.utils.push.actionbuttonfactory

import bk0.PushActionButtonFactory
import ce0.module
import com.galrebex.pushhandling.domain.tspActionButtonFactory
import k00.PushIntent
import m00.ActionButtonFactory
import org.koin.android.ext.koin.b
import yd0.Module

/**
 * Module providing the factory that creates action buttons for [PushIntent]s.
 */
public val pushMessageActionButtonFactoryModule: Module = module {
    // Registered under the tspActionButtonFactory qualifier, so lookups must name it. Being a
    // factory, a new instance is built on every request.
    factory<ActionButtonFactory<PushIntent>>(tspActionButtonFactory) {
        PushActionButtonFactory(applicationContext = b())
    }
}
