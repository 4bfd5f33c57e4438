package com.galrebex.car.locator.ui.map

/**
 * The map tab's preferences state, as CarLocatorViewData.CarLocatorStateFlows.preferencesState
 * carries it; no caller reads a member of it.
 */
class PreferencesState
