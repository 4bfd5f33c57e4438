/*
 * Implements MapEventHandler without overriding anything, so only the interface's own defaults
 * apply.
 */
package app.analytics.disabled

import app.map.api.MapEventHandler

internal class NoOpCallback : MapEventHandler
