/*
 * Marker types for the guide's view data. The empty companion is the receiver for the
 * createViewData extension.
 */
package garage.factoryreset

interface FactoryResetGuideContract {

    companion object

    interface FactoryResetGuideViewDataMarker

    interface FactoryResetGuideViewData : FactoryResetGuideViewDataMarker
}
