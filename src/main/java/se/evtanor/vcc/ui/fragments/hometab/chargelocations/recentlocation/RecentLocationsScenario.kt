package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

/**
 * Tells the picker which settings flow opened it; the orchestrator forwards it via setSource.
 */
enum class RecentLocationsScenario { SCHEDULE_SETTINGS, REMINDER_SETTINGS }
