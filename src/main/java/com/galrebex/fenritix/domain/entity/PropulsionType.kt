/*
 * Enumerates the propulsion kinds ICE, PHEV and BEV, plus UNKNOWN.
 */
package com.galrebex.fenritix.domain.entity

enum class PropulsionType {
	UNKNOWN,

	ICE,

	PHEV,

	BEV,
}
