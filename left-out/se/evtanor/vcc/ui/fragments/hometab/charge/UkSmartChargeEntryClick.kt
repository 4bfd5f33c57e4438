/*
 * Does nothing for a null vin; otherwise logs the linked or unlinked entry event, then navigates
 * to consent with isReOpenConsent set, or to account linking.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

fun ChargeStatusPresenter.handleUkSmartChargeEntry(vin: String?, isAccountLinked: Boolean) {
        vin?.let {
            if (isAccountLinked) {
                getAnalytics().logUkSmartChargeEntryLinked()
                getNavigation().navigateToSmartChargeConsent(vin, isReOpenConsent = true)
            } else {
                getAnalytics().logUkSmartChargeEntryNotLinked()
                getNavigation().navigateToSmartChargeAccountLinking(vin)
            }
        }
    }
