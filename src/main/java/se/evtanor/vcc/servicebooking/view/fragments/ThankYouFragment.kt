/*
 * Shows a static thank-you layout and, once the activity is created, asks the view model to run a
 * callback after a delay of 2000 ms. The callback closes the booking through the hosting
 * ServiceBookingSimpleActivity.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.koin.android.ext.android.inject

import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.ServiceBookingSimpleActivity
import se.evtanor.vcc.servicebooking.viewmodel.ThankYouViewModel

class ThankYouFragment : BaseFragment() {

  companion object {
    fun create(): ThankYouFragment {
      return ThankYouFragment().apply {
        arguments = BaseFragment.createArguments(ScreenNames.THANKS.value)
      }
    }
  }

  // ViewModel

  val viewModelDelegate = inject<ThankYouViewModel>()

  fun getViewModel(): ThankYouViewModel {
    return viewModelDelegate.value
  }

  // Init view

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.service_booking_fragment_thank_you, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // If the fragment has no activity when the callback runs, nothing happens; otherwise the cast
    // requires the host to be ServiceBookingSimpleActivity.
    getViewModel().dismissAndNavigateToSupportTabWithDelay(2_000L) {
      activity?.let { (it as ServiceBookingSimpleActivity).closeBooking() }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    toolbarHelper().setUp(this, false)
    showToolbar(false)
  }
}
