/*
 * Gives the RouteDataItem marker interface a concrete class holding no state.
 */
package se.evtanor.vcc.ui.activities.route

class RouteDataItemImpl() : RouteData.RouteDataItem
