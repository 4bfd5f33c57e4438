/*
 * Fragment that lets the user pick a car from three lists (paired, order and incomplete cars),
 * reading them from CarSelectionViewData and passing taps to CarSelectionPresenter. Companion
 * factories store a title string resource and a sign-out-on-back flag in the fragment arguments.
 * refreshToolbar reads the title back, and getShouldSignOut reads the flag. inflateDataBinding
 * wires each list to its own bindable property, so a later change to that property rebuilds only
 * that list.
 */
package com.galrebex.devicemanager.ui.carselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import caritems.CarItemAdapter
import caritems.CarItemData
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.presentation.mvpvm.VocMvpFragment
import databinding.BR
import databinding.FragmentCarSelectionBinding
import se.evtanor.vcc.R.string as Strings

/**
 * View for the select car view, use the companion factory methods to get a new instance.
 */
internal class CarSelectionView : VocMvpFragment<CarSelectionPresenter, CarSelectionViewData>() {
    companion object {
        /**
         * Uses the select-vehicle title, and stores shouldSignOutOnBack under "shouldSignOut" for
         * getShouldSignOut to read.
         */
        fun newSelectVehicleInstance(shouldSignOutOnBack: Boolean): CarSelectionView {
            return CarSelectionView().apply {
                val args = Bundle()
                args.putInt("title", Strings.multiplevehicles_multiplevehicles_select_vehicle)
                args.putBoolean("shouldSignOut", shouldSignOutOnBack)
                arguments = args
            }
        }

        /**
         * Builds the same arguments as newSelectVehicleInstance except the title, which is the
         * switch-car string.
         */
        fun newSwitchCarInstance(shouldSignOutOnBack: Boolean): CarSelectionView {
            return CarSelectionView().apply {
                val args = Bundle()
                args.putInt("title", Strings.connectedCars_switchCar_title)
                args.putBoolean("shouldSignOut", shouldSignOutOnBack)
                arguments = args
            }
        }

        /**
         * Falls back to true when the bundle has no "shouldSignOut" entry, so a view whose
         * arguments lack the flag signs out on back.
         */
        fun getShouldSignOut(fragmentArguments: Bundle): Boolean {
            return fragmentArguments.getBoolean("shouldSignOut", true)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        toolbarManager.setBackIndicatorVisible(true)

        // The select-vehicle fallback title is used only when the fragment has no arguments bundle
        // at all.
        val titleId = arguments?.getInt("title") ?: Strings.multiplevehicles_multiplevehicles_select_vehicle
        toolbarManager.setTitle(getString(titleId))
    }
    /**
     * Shows one list of cars in [list]; a tap on a row goes to [onItemClicked]. Rows are numbered
     * from [firstNumber], and the list is rebuilt whenever the property [propertyId] changes.
     */
    private fun configureCarList(
        list: RecyclerView,
        propertyId: Int,
        firstNumber: Int,
        cars: () -> List<ConnectedCar>,
        onItemClicked: (CarItemData) -> Unit,
    ) {
        list.layoutManager = LinearLayoutManager(context)
        // The click listener hands each tapped row's CarItemData to onItemClicked, which unwraps
        // the car for the presenter.
        val listAdapter = CarItemAdapter(CarItemAdapter.ItemClickListener.create(onItemClicked))
        list.adapter = listAdapter
        // Each row number is its index plus firstNumber. With firstNumber 1, three cars become
        // rows 1, 2 and 3, while the order list passes 0 and gets 0, 1 and 2.
        val update = {
            listAdapter.updateItems(cars().mapIndexed { index, car -> CarItemData(car, index + firstNumber) })
        }
        // Runs once now so the list shows the data already present at binding time, since the
        // property action only reacts to later changes.
        update()
        // Every change to propertyId rebuilds the whole item list from the current cars() result.
        viewData.addPropertyAction(propertyId, update)
    }

    /**
     * Incomplete and paired rows both go to onCarClick, and only order rows go to onOrderClick.
     */
    fun configureIncompletePairedCarList(binding: FragmentCarSelectionBinding) =
        configureCarList(binding.incompletePairedCarList, BR.incompleteCars, 1, { viewData.incompleteCars }) {
            presenter.onCarClick(it.car)
        }

    fun configureOrderCarList(binding: FragmentCarSelectionBinding) =
        configureCarList(binding.orderCarList, BR.orderCars, 0, { viewData.orderCars }) {
            presenter.onOrderClick(it.car)
        }

    fun configurePairedCarList(binding: FragmentCarSelectionBinding) =
        configureCarList(binding.pairedCarList, BR.pairedCars, 1, { viewData.pairedCars }) {
            presenter.onCarClick(it.car)
        }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCarSelectionBinding {
        val binding = FragmentCarSelectionBinding.inflate(inflater, container, false)
        // Each call reads the current view data and registers its own property action, so each
        // list follows only its own property.
        configurePairedCarList(binding)
        configureOrderCarList(binding)
        configureIncompletePairedCarList(binding)
        return binding
    }
}
