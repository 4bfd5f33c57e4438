/*
 * Plain three-value user role enumeration with no behaviour of its own.
 */
package com.galrebex.car.garage.domain.garage.model

enum class UserRole {
    Owner,
    User,
    Unknown,
}
