/*
 * Registers a Koin factory giving each request a new ContentOperationAnalytics built from the
 * injected AnalyticsReporter and the fixed label "manage account".
 */
package se.evtanor.vcc.ui.fragments.contentoperation.analytics

import org.koin.dsl.module
import rh.AnalyticsReporter

val contentOperationsAnalyticsKoinModule =
    module {
        factory<ContentOperationAnalytics> {
            ContentOperationAnalytics(
                get<AnalyticsReporter>(),
                "manage account",
            )
        }
    }
