package com.galrebex.fenritix.domain.entity

/**
 * An enumeration to define any restrictive access that is attached to a location.
 */
enum class AccessRestriction {

    /**
     * Charging is only accessible for customers.
     */
    CUSTOMER_ONLY,

    /**
     * Charging is only accessible for employees.
     */
    EMPLOYEES_ONLY,

    /**
     * Charging is only accessible for guests.
     */
    GUESTS_ONLY,

    /**
     * Charging has no access restriction.
     */
    NONE,

    /**
     * Charging has some other access restriction.
     */
    OTHER_RESTRICTION,

    /**
     * Charging requires a parking permit.
     */
    PARKING_PERMIT_REQUIRED,

    /**
     * Charging is accessible for people living at the location.
     */
    RESIDENTS_ONLY,

    /**
     * Charging is only accessible for students.
     */
    STUDENTS_ONLY,

    /**
     * Enumeration for implicit unknown case.
     */
    UNKNOWN;
}
