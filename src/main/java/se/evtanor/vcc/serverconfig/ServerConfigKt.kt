/*
 * Extends the factory's companion so that defaultFactory() returns a new
 * RegionServerConfigFactory.
 */
package se.evtanor.vcc.serverconfig

internal fun ServerConfigFactory.DefaultHolder.defaultFactory(): ServerConfigFactory =
    RegionServerConfigFactory()
