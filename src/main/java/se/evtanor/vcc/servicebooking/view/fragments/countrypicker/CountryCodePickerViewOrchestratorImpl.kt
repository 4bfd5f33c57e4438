/*
 * Feeds countries to the presentable: onStart shows every Country sorted by display name through
 * presentIn, and each query change shows the matching part of that sorted list directly, without
 * presentIn. Back navigation is passed on to navigation.
 */
package se.evtanor.vcc.servicebooking.view.fragments.countrypicker

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.domain.Country
import se.evtanor.vcc.servicebooking.view.fragments.countrypicker.CountryCodePicker.AppointmentDetailsPresentable

internal class CountryCodePickerViewOrchestratorImpl(
    private val presentable: AppointmentDetailsPresentable,
    private val navigation: ChargingSummaryOrchestrator,
    private val analytics: AnalyticsTest,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), CountryPickerOrchestrator {

    override fun navigateBack() {
        navigation.navigateBack()
    }

    // Only the new query matters; it is matched against code, name and calling code, ignoring case.
    override fun filterCountries(old: String, new: String) {
        // Filtering restarts from the full sorted list, not the last result, so shortening the
        // query widens the results again; an empty query keeps every country.
        sortedCountries()
            .filter {
                it.code.contains(new, true)
                        || it.displayName.contains(new, true)
                        || it.callingCode.toString().contains(new, ignoreCase = true)
            }
            .also(presentable::showCountries)
    }

    override fun onStart() {
        super.onStart()

        presentCountries()
    }

    private fun sortedCountries() = Country.values().sortedWith(DisplayNameComparator())


    fun presentCountries() {
        presentIn {
            presentable.showCountries(
                sortedCountries()
            )
        }
    }


    class DisplayNameComparator() : Comparator<Country> {
        /**
         * String.compareTo is case-sensitive and locale-unaware, so a name starting with "Å" sorts
         * after one starting with "Z".
         */
        override fun compare(c1: Country, c2: Country) = c1.displayName.compareTo(c2.displayName)
    }
}
