/*
 * Koin module that hands out a new AnalyticsTest, built by AnalyticsTest.map(), on each request.
 */
package se.evtanor.vcc.externalcommand

import org.koin.dsl.module

val externalActionModule = module() {

	factory<AnalyticsTest> {
		AnalyticsTest.map()
	}
}
