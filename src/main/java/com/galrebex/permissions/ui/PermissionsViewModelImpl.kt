/*
 * Holds the permission screen's state in two mutable state flows and fills them on request.
 * requestPermission turns a permission type name into screen content and publishes it as Success.
 * That content is an image, a title, body and denied-body text, and the typed permission.
 * setPermanentlyDenied only stores the flag.
 */
package com.galrebex.permissions.ui

import com.galrebex.permissions.domain.entity.PermissionType
import app.resources.DrawableResources
import kotlinx.coroutines.flow.MutableStateFlow
import app.resources2.StringResourceIds
import app.permissions3.PermissionState

class PermissionsViewModelImpl : PermissionsContract.PermissionsViewModel {

    /**
     * Overriding with MutableStateFlow lets this class write the flows, while callers using the
     * contract see read-only StateFlow. The screen starts Dismissed until requestPermission runs.
     */
    override val state: MutableStateFlow<PermissionState> = MutableStateFlow(value = PermissionState.Dismissed)
    /**
     * Stays false until setPermanentlyDenied is called with true.
     */
    override val permanentlyDenied: MutableStateFlow<Boolean> = MutableStateFlow(value = false)

    override fun setPermanentlyDenied(permissionRequestPermanentlyDenied: Boolean) {
        permanentlyDenied.value = permissionRequestPermanentlyDenied
    }

    override fun requestPermission(permissionType: String) {
        // Matches the raw string exactly against each type's typeName. For example, a string equal
        // to Location.typeName yields Success with the location image and texts, and any unmatched
        // string gives Idle. Each call replaces the previous value, and collectors are not
        // notified when the new value equals the current one.
        state.value = when (permissionType) {
            PermissionType.Calendar.typeName -> PermissionState.Success(
                PermissionData(
                    image = DrawableResources.calendar_permission,
                    title = StringResourceIds.permissions_calendar_title,
                    description = StringResourceIds.permissions_calendar_body,
                    deniedDescription = StringResourceIds.permissions_calendar_denied_body,
                    permissionType = PermissionType.Calendar
                )
            )
            // From this branch on, each type passes its body text as deniedDescription too, so the
            // denied wording equals the normal body.
            PermissionType.Contacts.typeName ->  PermissionState.Success(
                PermissionData(
                    image = DrawableResources.contact_permission,
                    title = StringResourceIds.permissions_contacts_title,
                    description = StringResourceIds.permissions_contacts_body,
                    deniedDescription = StringResourceIds.permissions_contacts_body,
                    permissionType = PermissionType.Contacts
                )
            )
            PermissionType.ValleVel.typeName -> PermissionState.Success(
                PermissionData(
                    image = DrawableResources.journal_permission,
                    title = StringResourceIds.permissions_driving_journal_title,
                    description = StringResourceIds.permissions_driving_journal_body,
                    deniedDescription = StringResourceIds.permissions_driving_journal_body,
                    permissionType = PermissionType.ValleVel
                )
            )
            PermissionType.Location.typeName -> PermissionState.Success(
                PermissionData(
                    image = DrawableResources.location_permission,
                    title = StringResourceIds.permissions_location_title,
                    description = StringResourceIds.permissions_location_body,
                    deniedDescription = StringResourceIds.permissions_location_body,
                    permissionType = PermissionType.Location
                )
            )
            PermissionType.Notifications.typeName -> PermissionState.Success(
                PermissionData(
                    image = DrawableResources.notification_permission,
                    title = StringResourceIds.permissions_push_title,
                    description = StringResourceIds.permissions_push_body,
                    deniedDescription = StringResourceIds.permissions_push_body,
                    permissionType = PermissionType.Notifications
                )
            )
            else -> PermissionState.Idle
        }
    }
}
