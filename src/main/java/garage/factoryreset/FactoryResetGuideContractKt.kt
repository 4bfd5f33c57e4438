/*
 * Returns a new ClassicSpaViewData each time and backs the module's view-data mapper bean.
 */
package garage.factoryreset

fun FactoryResetGuideContract.Companion.createViewData(): FactoryResetGuideContract.FactoryResetGuideViewData {
    return ClassicSpaViewData()
}
