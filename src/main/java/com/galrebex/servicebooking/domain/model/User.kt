/*
 * Lists user roles, each paired with its constant name in lowercase snake_case, as
 * CUSTOMER_CARE_AGENT maps to customer_care_agent.
 */
package com.galrebex.servicebooking.domain.model

class User {
    enum class Type constructor(val type: String) {
        SYSTEM_ADMIN("system_admin"),
        OPERATIONS_ADMIN("operations_admin"),
        CUSTOMER_CARE_AGENT("customer_care_agent"),
        DRIVER("driver"),
        ADVISOR("advisor"),
        CUSTOMER("customer"),
        SERVICE("service"),
    }
}
