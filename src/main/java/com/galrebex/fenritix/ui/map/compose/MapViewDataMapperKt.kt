/*
 * Gives the MapViewData companion a factory that returns a new MapViewDataMapper on each call.
 */
package com.galrebex.fenritix.ui.map.compose

fun MapViewData.Companion.toMapViewData(): MapViewData.MapViewModel = MapViewDataMapper()
