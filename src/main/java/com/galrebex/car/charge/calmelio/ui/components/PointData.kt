/*
 * A plotted point: its epoch date, optional price and time labels, and x and y coordinates.
 */
package com.galrebex.car.charge.calmelio.ui.components

data class PointData(val dateInEpoch: Long, val price: String? = null, val time: String? = null, val x: Float, val y: Float)
