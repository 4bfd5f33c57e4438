/*
 * Describes a repair order type with a required id; category, name, description and the two
 * timestamp strings are nullable and default to null.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class RepairOrderType(
        val  id:Long,
        val category: Category? = null,
        val  name:String?=null,
        val  description:String?=null,
        val createdAt: String?=null,
        val updatedAt : String?=null) {
    /**
     * Each category stores its constant name in lower-case snake_case, so TRADE_IN carries
     * "trade_in".
     */
    enum class Category(val category: String) {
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
}
