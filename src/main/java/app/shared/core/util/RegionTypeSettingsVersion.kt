package app.shared.core.util

import se.evtanor.vcc.common.model.RegionType

/**
 * The settings version of a server region. No region has a version of its own in the app, so each
 * region's version is its place in [RegionType].
 */
fun RegionType.toSettingsVersion(): Int = ordinal
