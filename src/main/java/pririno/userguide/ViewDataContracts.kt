/*
 * Marker interfaces that type a screen's view data, with a companion for factory extensions.
 */
package pririno.userguide

interface ViewDataContracts {
    interface BaseViewData
    interface ViewData : BaseViewData
    companion object
}
