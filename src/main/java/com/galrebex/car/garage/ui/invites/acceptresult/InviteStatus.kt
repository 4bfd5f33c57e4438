/*
 * Closed set of invite outcomes that the result screen can show as an error.
 */
package com.galrebex.car.garage.ui.invites.acceptresult

sealed class InviteStatus {
    data object General : InviteStatus()
    data object Expired : InviteStatus()
    data object Used : InviteStatus()
    data object OwnerNotLinked : InviteStatus()
}
