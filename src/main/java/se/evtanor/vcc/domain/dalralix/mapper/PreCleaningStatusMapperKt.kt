/*
 * Builds the pre-cleaning status mapper around the given cache store, using the system
 * default-zone clock when no clock is passed.
 */
package se.evtanor.vcc.domain.dalralix.mapper

import app.display.AirCleaningCacheStore
import java.time.Clock

fun PreCleaningStatusMapper.Companion.createPreCleaningStatusMapper(
    airCleaningUtil: AirCleaningCacheStore,
    clock: Clock? = null,
): PreCleaningStatusMapper = PreCleaningStatusMapperImpl(airCleaningUtil, clock ?: Clock.systemDefaultZone())
