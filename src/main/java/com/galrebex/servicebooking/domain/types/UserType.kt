package com.galrebex.servicebooking.domain.types

/**
 * Lists user roles, and each pairs with the lowercase snake_case form of its constant name.
 */
enum class UserType(val type: String) {
    SYSTEM_ADMIN("system_admin"),
    OPERATIONS_ADMIN("operations_admin"),
    CUSTOMER_CARE_AGENT("customer_care_agent"),
    DRIVER("driver"),
    ADVISOR("advisor"),
    CUSTOMER("customer"),
    SERVICE("service")
}
