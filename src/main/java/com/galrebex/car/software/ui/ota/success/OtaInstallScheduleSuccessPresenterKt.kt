/*
 * Factory that exposes the internal presenter only through the combined contract interface, called
 * on ContractDefaults.
 */
package com.galrebex.car.software.ui.ota.success

import ui.utils.RelativeTimeFormatter

internal fun OtaInstallScheduleSuccessContract.ContractDefaults.createPresenter(
    timeFormatter: RelativeTimeFormatter,
): OtaInstallScheduleSuccessContract.ScheduleSuccessPresentable = OtaInstallScheduleSuccessPresenter(
    timeFormatter = timeFormatter,
)
