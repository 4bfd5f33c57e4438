/*
 * Marks which side of the vehicle the driver sits on.
 */
package com.galrebex.car.information.domain.entity

enum class DriverSide { LEFT, RIGHT }
