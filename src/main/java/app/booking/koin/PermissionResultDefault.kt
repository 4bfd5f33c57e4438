/*
 * Memberless result type that createPermissionResult returns as the permission result.
 */
package app.booking.koin

internal class PermissionResultDefault : PermissionContract.PermissionResult
