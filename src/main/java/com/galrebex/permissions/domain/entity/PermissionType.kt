/*
 * Closed set of permission kinds, each an object pairing a string name with an integer code. Four
 * names are Android manifest permission constants and ValleVel's is a plain string. The lookup in
 * PermissionTypeLookup matches on the name, so names must stay unique.
 */
package com.galrebex.permissions.domain.entity

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.READ_CONTACTS
import kotlinx.serialization.Serializable

@Serializable
sealed class PermissionType(val typeName: String, val code: Int) {
    @Serializable object Location : PermissionType(ACCESS_FINE_LOCATION, code = 3012)
    @Serializable object Calendar : PermissionType(READ_CALENDAR, code = 2018)
    @Serializable object Contacts : PermissionType(READ_CONTACTS, code = 3011)
    @Serializable object Notifications : PermissionType(POST_NOTIFICATIONS, code = 9867)
    @Serializable object ValleVel : PermissionType("DRIVING_JOURNAL", code = 3053)
}
