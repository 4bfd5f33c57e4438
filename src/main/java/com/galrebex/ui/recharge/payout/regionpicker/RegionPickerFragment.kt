/*
 * Shows a bottom sheet where the user picks a US state or Canadian province, filters the list by
 * typing, and gets the choice sent back. The country code given to newInstance is stored in the
 * arguments. It is read again both to build the region list from the matching enum and to choose
 * the title. onActivityCreated builds the list, wires the adapter, search view and sheet
 * behaviour, and only then registers the query listener, whose filtering reads the fields set
 * there. Tapping an item sends its code and name to the target fragment and closes the sheet.
 */
package com.galrebex.ui.recharge.payout.regionpicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrebex.ui.recharge.payout.form.CountryCode
import recharge.RechargeIds
import recharge.RechargeLayouts
import app.resources2.StringResourceIds as RechargeStrings
import recharge.RegionPickerFragmentBinding

class RegionPickerFragment : BottomSheetDialogFragment(), SearchView.OnQueryTextListener {

    private lateinit var binding: RegionPickerFragmentBinding
    /**
     * Full unfiltered list for the country; every query filters from this list, so each keystroke
     * starts again from all regions rather than narrowing the last result.
     */
    private lateinit var allRegions: List<RegionItem>
    private lateinit var regionAdapter: RegionAdapter

    private fun buildRegionList(): List<RegionItem> =
        mutableListOf<RegionItem>().apply {
            // A country code other than the US or CA strings matches neither branch, which leaves
            // the list empty.
            when (getCountryCode(arguments)) {
                CountryCode.US.toString() -> {
                    enumValues<USState>().forEach {
                        add(RegionItem(it.code, it.displayName))
                    }
                }
                CountryCode.CA.toString() -> {
                    enumValues<CanadaProvince>().forEach {
                        add(RegionItem(it.code, it.displayName))
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            RechargeLayouts.region_picker_fragment,
            container,
            false
        )
        // Lets the binding observe LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must be set before the adapter and the query listener are wired, since filtering reads
        // this lateinit field.
        allRegions = buildRegionList()

        regionAdapter = RegionAdapter {
            // With no target fragment no result is delivered, but the sheet is still dismissed
            // below. The receiver gets the region code and name under these two extra keys.
            targetFragment?.onActivityResult(
                targetRequestCode, Activity.RESULT_OK, Intent()
                    .putExtra("REGION_PICKER_FRAGMENT_REGION_CODE", it.code)
                    .putExtra("REGION_PICKER_FRAGMENT_REGION_NAME", it.displayName)
            )
            dismiss()
        }

        binding.title.text =
            when (getCountryCode(arguments)) {
                CountryCode.US.toString() ->
                    getString(RechargeStrings.recharge_payouts_region_us)
                CountryCode.CA.toString() ->
                    getString(RechargeStrings.recharge_payouts_region_ca)
                else ->
                    ""
            }

        // Only this initial list is sorted by display name; filtered lists keep the order of
        // allRegions.
        regionAdapter.submitList(allRegions.sortedWith(RegionNameComparator()))
        binding.recyclerView.adapter = regionAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Focusing the search field lets the user type a filter straight away.
        binding.searchView.requestFocus()
        binding.searchView.setOnQueryTextListener(this)
        // Zeroes the start margin of the search view's inner edit frame; the as? cast skips this
        // when its layout params carry no margins.
        with(binding.searchView.findViewById<View>(RechargeIds.search_edit_frame)) {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = 0
        }

        // The sheet opens fully expanded, skips the collapsed state when dragged down, and is
        // stretched to the height of the window's decor view.
        dialog?.findViewById<View?>(RechargeIds.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
            it.layoutParams.height = requireActivity().window.decorView.measuredHeight
        }
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Null text shows every region. Otherwise an item is kept when its code or display name
        // contains the text, ignoring case, so typing "new" keeps any item with "New" in its name.
        val regions = newText?.let { filterString ->
            allRegions.filter {
                it.code.contains(filterString, ignoreCase = true)
                        || it.displayName.contains(
                    filterString,
                    ignoreCase = true
                )
            }
        } ?: allRegions

        regionAdapter.submitList(regions)
        // Returning true marks the text change as handled by this listener.
        return true
    }

    /**
     * Submitting does nothing extra, because the list is already filtered on each text change;
     * true consumes the event.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = true

    companion object {
        private const val ARGUMENT_COUNTRY_CODE = "country_code"

        /**
         * The country code goes into the arguments bundle, so it is still available when the
         * fragment is re-created.
         */
        fun newInstance(countryCode: String) =
            RegionPickerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_COUNTRY_CODE, countryCode)
                }
            }

        /**
         * A missing bundle or key yields an empty string, which matches neither the list nor the
         * title branches, giving no regions and a blank title.
         */
        private fun getCountryCode(args: Bundle?): String =
            args?.getString(ARGUMENT_COUNTRY_CODE) ?: ""
    }
}
