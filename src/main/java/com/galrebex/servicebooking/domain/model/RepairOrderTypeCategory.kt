/*
 * Repair order type categories, each holding its snake_case string code in category; the enum only
 * maps entries to codes and has no lookup from a string back to an entry.
 */
package com.galrebex.servicebooking.domain.model

enum class RepairOrderTypeCategory(val category: String) {
	ROUTINE_MAINTENANCE_BY_DISTANCE("routine_maintenance_by_distance"),
	OTHER("other"),
	CUSTOM("custom"),
	TEST_DRIVE("test_drive"),
	NEW_CAR_DELIVERY("new_car_delivery"),
	TRADE_IN("trade_in"),
	LEASE_EXCHANGE("lease_exchange"),
	XTIME("xtime"),
	SERVICE("service"),
	LEASE_TURN_IN("lease_turn_in"),
	BOOKING_ENGINE("booking_engine")
}
