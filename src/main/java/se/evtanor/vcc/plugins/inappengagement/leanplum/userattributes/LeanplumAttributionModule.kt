/*
 * Koin module binding EngagementAttribution to one LeanplumAttribution, created on first request
 * rather than at startup.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum.userattributes

import engagement.EngagementAttribution
import org.koin.core.module.Module
import org.koin.dsl.module

val attributionModule: Module = module(createdAtStart = false) {
    single<EngagementAttribution> { LeanplumAttribution() }
}
