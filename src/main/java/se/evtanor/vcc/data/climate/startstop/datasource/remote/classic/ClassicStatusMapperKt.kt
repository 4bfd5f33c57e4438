/*
 * Factory that hides ClassicStatusMapper behind StatusMapper and supplies the time provider it
 * needs for zone conversion.
 */
package se.evtanor.vcc.data.climate.startstop.datasource.remote.classic

import app.common.time.DateTimeProvider

internal fun StatusMapper.Companion.createClassicStatusMapper(timeProvider: DateTimeProvider): StatusMapper =
    ClassicStatusMapper(timeProvider = timeProvider)
