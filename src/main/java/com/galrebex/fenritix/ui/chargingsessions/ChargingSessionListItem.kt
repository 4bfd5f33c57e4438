/*
 * Marker type for entries of the sessions list; it declares no members.
 */
package com.galrebex.fenritix.ui.chargingsessions

interface ChargingSessionListItem
