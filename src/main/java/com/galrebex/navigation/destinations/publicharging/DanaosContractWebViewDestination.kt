package com.galrebex.navigation.destinations.publicharging

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

/**
 * The contract page of the charging web view; the contract id is the one it opens.
 */
@Serializable
data class DanaosContractWebViewDestination(val contractId: String) : Destination
