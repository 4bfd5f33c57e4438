/*
 * Groups the banner contracts. The presentable receives a flow of dismissed widget ids, OTA
 * software info and dismiss commands, and ChargingSummaryDataSource adds nothing to it.
 */
package com.galrebex.car.software.ui.banner

import otainfo.OtaSwInfo
import kotlinx.coroutines.flow.Flow

internal interface CarSoftwareNavigation {
    companion object

    interface CarSoftwareBannerPresentable {
        fun setDismissedStatusWidgetIds(dismissedStatusWidgetIds: Flow<List<String>>)

        fun setOtaSwInfo(otaSwInfo: OtaSwInfo)

        fun dismissStatusWidget(id: String)
    }

    interface ChargingSummaryDataSource : CarSoftwareBannerPresentable
}
