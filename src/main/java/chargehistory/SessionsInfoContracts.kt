/*
 * Marker interfaces with no members, joined by SessionsInfoModel, which counts as both view data
 * and presentable.
 */
package chargehistory

interface SessionsInfoContracts {
    interface ViewData

    interface Presentable

    interface SessionsInfoModel :
        ViewData,
        Presentable

    companion object
}
