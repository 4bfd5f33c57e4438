/*
 * Factory extension that returns a new PermissionResultDefault on each call.
 */
package app.booking.koin

fun PermissionContract.Companion.createPermissionResult(): PermissionContract.PermissionResult =
    PermissionResultDefault()
