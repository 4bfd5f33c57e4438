/*
 * Factory on the contract companion; each call returns a new in-memory store.
 */
package com.galrebex.car.garage.ui.invites.inviteqrcode

public fun InviteQRCodeContract.Companion.createStore(): InviteQRCodeContract.InviteQRCodeStore = InviteQRCodeStoreImpl()
