/*
 * Empty marker types; the companion lets factory extensions attach to RouteData.
 */
package se.evtanor.vcc.ui.activities.route

interface RouteData {
    interface RouteDataItem

    companion object
}
