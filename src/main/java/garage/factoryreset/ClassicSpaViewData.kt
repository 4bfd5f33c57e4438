/*
 * An empty view-data type, and each createViewData call returns a new instance of it.
 */
package garage.factoryreset

class ClassicSpaViewData :
    FactoryResetGuideContract.FactoryResetGuideViewData
