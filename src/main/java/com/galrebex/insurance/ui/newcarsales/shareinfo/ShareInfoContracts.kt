/*
 * Marker interfaces: ViewDataMapper extends ShareInfoPresentable, letting a mapper act as the
 * presentable.
 */
package com.galrebex.insurance.ui.newcarsales.shareinfo

internal interface ShareInfoContracts {

    interface ShareInfoPresentable

    interface ViewDataMapper : ShareInfoPresentable

    companion object
}
