/*
 * Shows every Country in a bottom sheet, sorted by display name, narrows the list as the user
 * types, and reports the tapped country. newInstance stores a callback in the fragment.
 * onCreateView inflates the binding before onActivityCreated runs, and onActivityCreated relies on
 * that view to wire the adapter, the search box and the sheet size. A tap runs the callback, sends
 * a result to the target fragment if one is set, and then closes the sheet.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import se.evtanor.vcc.servicebooking.CountryCodePickerFragmentBinding
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.domain.Country
import se.evtanor.vcc.servicebooking.view.adapters.CountryAdapter

internal class CountryCodePickerFragment : BottomSheetDialogFragment(), SearchView.OnQueryTextListener {
    /**
     * Set only through newInstance; when it is null, the invocation is skipped and only the
     * target-fragment result is sent.
     */
    private var phoneCodeListener: ((Country) -> Unit)? = null

    private lateinit var binding: CountryCodePickerFragmentBinding
    private lateinit var adapter: CountryAdapter

    /**
     * Sorted once per instance, and filtering keeps this order because filter preserves element
     * order.
     */
    private val countries: List<Country> = Country.values().sortedBy { it.displayName }

    companion object {
        fun newInstance(onPhoneCodeSelected: (Country) -> Unit) =
            CountryCodePickerFragment().apply {
                phoneCodeListener = onPhoneCodeSelected
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The click handler runs its steps in a fixed order: callback, then target result, then
        // dismiss, so both receivers are notified before the sheet closes.
        adapter = CountryAdapter {
            phoneCodeListener?.invoke(it)
            // Only sent when a target fragment was set; the country's toString value is stored
            // under the string key shown.
            targetFragment?.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                Intent().putExtra("COUNTRY_CODE_PICKER_FRAGMENT_BUNDLE_KEY", it.toString())
            )
            dismiss()
        }

        adapter.submitList(countries)

        // The recycler view needs both an adapter and a layout manager before it draws any rows.
        requireView().findViewById<RecyclerView>(R.id.service_booking_cpp_recycler_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.service_booking_cpp_recycler_view).layoutManager =
            LinearLayoutManager(requireContext())

        requireView().findViewById<SearchView>(R.id.service_booking_ccp_search_view).apply {
            requestFocus()
            setOnQueryTextListener(this@CountryCodePickerFragment)
            (findViewById<View>(R.id.search_edit_frame).layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = 0
        }

        // Opens the sheet fully expanded and sets skipCollapsed, so it never stops at the
        // collapsed height; its height is set to the activity's measured decor view height.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            it.layoutParams.height = requireActivity().window.decorView.measuredHeight
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.country_code_picker_fragment, container, false
        )
        binding.setLifecycleOwner(this)
        return binding.root
    }

    /**
     * Filters case-insensitively on code, display name or calling code; for example, typing 4
     * keeps every country whose calling code contains a 4. Null text restores the full list, and
     * an empty string matches every country.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        var result = countries
        newText?.let {
            result = countries.filter {
                it.code.contains(newText, true)
                    || it.displayName.contains(newText, true)
                    || it.callingCode.toString().contains(newText, true)
            }
        }
        adapter.submitList(result)
        return true
    }

    /**
     * Submitting does nothing extra because filtering already happens on each change; returning
     * true marks the event handled.
     */
    override fun onQueryTextSubmit(query: String?) = true
}
