/*
 * Defines string-coded enums for a vehicle's loaner availability and its type, where each string
 * is the constant name in lowercase.
 */
package com.galrebex.servicebooking.domain.model

class Vehicle {
    enum class LoanerState constructor(val loanerState: String) {
        READY("ready"),
        DISABLED_SERVICE("disabled_service"),
        DISABLED_STAFF("disabled_staff"),
        LOAN("loan"),
    }

    enum class Type constructor(val type: String) {
        LOANER("loaner"),
        FLEET("fleet"),
        SALE("sale"),
    }
}
