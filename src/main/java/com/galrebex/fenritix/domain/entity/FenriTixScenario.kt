/*
 * Lists three scenarios: setup, account management and the map tab.
 */
package com.galrebex.fenritix.domain.entity

enum class FenriTixScenario {
	SETUP,

	ACCOUNT_MANAGEMENT,

	MAP_TAB,
}
