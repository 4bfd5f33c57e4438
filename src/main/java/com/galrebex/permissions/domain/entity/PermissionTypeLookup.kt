/*
 * Turns a string name back into its PermissionType object, the reverse of reading typeName.
 */
package com.galrebex.permissions.domain.entity

/**
 * Matching is exact and case-sensitive. Any other string throws IllegalStateException through
 * error.
 */
fun String.toPermissionType(): PermissionType = when (this) {
    PermissionType.Calendar.typeName -> PermissionType.Calendar
    PermissionType.Location.typeName -> PermissionType.Location
    PermissionType.Contacts.typeName -> PermissionType.Contacts
    PermissionType.ValleVel.typeName -> PermissionType.ValleVel
    PermissionType.Notifications.typeName -> PermissionType.Notifications
    else -> error("Invalid permission type")
}
