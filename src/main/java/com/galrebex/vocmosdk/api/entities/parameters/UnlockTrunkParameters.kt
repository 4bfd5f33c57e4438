/*
 * Singleton LockUnlockParameters subtype with no fields; only its type tells it apart from its
 * siblings.
 */
package com.galrebex.vocmosdk.api.entities.parameters

object UnlockTrunkParameters : LockUnlockParameters()
