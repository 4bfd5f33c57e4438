/*
 * Describes an invite by creation day and hours until it expires.
 */
package com.galrebex.car.garage.ui.managedrivers

data class Invite(val createdToday: Boolean, val hoursToExpire: Int)
