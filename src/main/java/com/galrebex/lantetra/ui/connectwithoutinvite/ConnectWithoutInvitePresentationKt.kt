/*
 * Creates a new state holder and returns it as the combined view-data-and-presenter type.
 */
package com.galrebex.lantetra.ui.connectwithoutinvite

internal fun ConnectWithoutInviteContract.Companion.createConnectWithoutInvitePresentation(): ConnectWithoutInviteContract.ConnectWithoutInvitePresentation = ConnectWithoutInviteStateHolder()
