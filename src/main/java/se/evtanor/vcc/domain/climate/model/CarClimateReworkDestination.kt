/*
 * Enumerates three destinations: LEGACY, TIMERS and CLIMATE_START.
 */
package se.evtanor.vcc.domain.climate.model

enum class CarClimateReworkDestination { LEGACY, TIMERS, CLIMATE_START }
