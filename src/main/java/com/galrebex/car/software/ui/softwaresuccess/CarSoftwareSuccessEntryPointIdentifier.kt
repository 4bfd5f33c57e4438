/*
 * Navigation destination carrying the OK/close callback and the success variant to show.
 */
package com.galrebex.car.software.ui.softwaresuccess

import Uo.NavigationDestination

data class CarSoftwareSuccessEntryPointIdentifier(
    val onOkOrCloseButtonClicked: () -> Unit,
    val carSoftwareSuccessType: SuccessDataType,
) : NavigationDestination
