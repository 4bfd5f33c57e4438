/*
 * Maps each notification severity to whether a dot is shown; only OK hides it.
 */
package com.galrebex.car.maintenance.ui.lights.detailed

internal enum class NotificationStatus(val isDotVisible: Boolean) {
	OK(false),
	WARNING(true),
	ERROR(true)
}
