/*
 * Koin module holding one ActionContextController instance, which is also resolvable as
 * FeedbackAnalytics and as ActionContextPublisher.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum.actioncontext

import org.koin.dsl.binds
import org.koin.dsl.module

internal val actionContextModule = module {
    single {
        ActionContextController()
    }.binds(
        arrayOf(
            FeedbackAnalytics::class,
            ActionContextPublisher::class
        )
    )
}
