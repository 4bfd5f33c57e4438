/*
 * Singleton LockUnlockParameters subtype with no fields; its type is the only information it
 * carries.
 */
package com.galrebex.vocmosdk.api.entities.parameters

object ClosureStatusParameters : LockUnlockParameters()
