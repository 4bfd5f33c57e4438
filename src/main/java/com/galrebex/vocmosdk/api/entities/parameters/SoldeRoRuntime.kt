/*
 * Wraps a single Int start value; no range check is done here.
 */
package com.galrebex.vocmosdk.api.entities.parameters

data class SoldeRoRuntime(val start: Int)
