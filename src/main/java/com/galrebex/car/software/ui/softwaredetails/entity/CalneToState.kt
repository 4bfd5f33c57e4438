/*
 * Three states for software details: idle, scheduled or installing.
 */
package com.galrebex.car.software.ui.softwaredetails.entity

enum class CalneToState {
    IDLE, SCHEDULED, INSTALLING,
}
