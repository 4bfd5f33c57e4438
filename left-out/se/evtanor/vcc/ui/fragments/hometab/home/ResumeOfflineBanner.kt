/*
 * Makes the offline banner visible, regardless of current offline state.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

internal fun HomeFragment.resumeOfflineBanner() {
    setOfflineBannerVisible(true)
}
