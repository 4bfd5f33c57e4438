package com.galrebex.insurance.ui.newcarsales.shareinfo

import Uo.NavigationDestination

/**
 * Key of the share-personal-info component's scope: the order banner builds it with the order's
 * display id, the component opens its scope under it and the module reads the id from it.
 */
data class SharePersonalInfoViewData(val displayOrderId: String) : NavigationDestination
