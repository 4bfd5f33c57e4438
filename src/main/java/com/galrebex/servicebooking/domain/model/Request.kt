/*
 * Groups the string-coded enums for a request: its kind, its lifecycle state and the single steps
 * a task can be made of. Each constant carries a lowercase snake_case string equal to its own
 * name, so every string maps back to exactly one constant.
 */
package com.galrebex.servicebooking.domain.model

class Request {
    enum class Type constructor(val type: String) {
        DRIVER_PICKUP("driver_pickup"),
        DRIVER_DROPOFF("driver_dropoff"),
        ADVISOR_PICKUP("advisor_pickup"),
        ADVISOR_DROPOFF("advisor_dropoff"),
        REPAIR_ORDER("repair_order"),
    }

    /**
     * Each lifecycle value is read through its state string, and string comparisons must match
     * these codes exactly, as in "canceled".
     */
    enum class State constructor(val state: String) {
        REQUESTED("requested"),
        STARTED("started"),
        CANCELED("canceled"),
        COMPLETED("completed"),
    }

    /**
     * Task keeps its code in a property named state rather than task, so callers read Task.state
     * to get codes such as get_to_customer.
     */
    enum class Task constructor(val state: String) {
        RETRIEVE_LOANER_VEHICLE_FROM_DEALERSHIP("retrieve_loaner_vehicle_from_dealership"),
        RETRIEVE_VEHICLE_FROM_DEALERSHIP("retrieve_vehicle_from_dealership"),
        DRIVE_LOANER_VEHICLE_TO_CUSTOMER("drive_loaner_vehicle_to_customer"),
        DRIVE_VEHICLE_TO_CUSTOMER("drive_vehicle_to_customer"),
        GET_TO_CUSTOMER("get_to_customer"),
        MEET_WITH_CUSTOMER("meet_with_customer"),
        INSPECT_LOANER_VEHICLE("inspect_loaner_vehicle"),
        INSPECT_VEHICLE("inspect_vehicle"),
        INSPECT_LOANER_VEHICLE_AT_DEALERSHIP("inspect_loaner_vehicle_at_dealership"),
        INSPECT_VEHICLE_AT_DEALERSHIP("inspect_vehicle_at_dealership"),
        EXCHANGE_KEYS("exchange_keys"),
        DRIVE_LOANER_VEHICLE_TO_DEALERSHIP("drive_loaner_vehicle_to_dealership"),
        DRIVE_VEHICLE_TO_DEALERSHIP("drive_vehicle_to_dealership"),
        GET_TO_DEALERSHIP("get_to_dealership"),
    }
}
