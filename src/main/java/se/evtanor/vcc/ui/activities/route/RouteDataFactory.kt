/*
 * Builds a route data item by returning a fresh RouteDataItemImpl.
 */
package se.evtanor.vcc.ui.activities.route

fun RouteData.Companion.create(): RouteData.RouteDataItem {
    return RouteDataItemImpl()
}
