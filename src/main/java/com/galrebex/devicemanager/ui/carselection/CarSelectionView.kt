package com.galrebex.devicemanager.ui.carselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import binding.AppointmentSummaryViewDataMapper
import carlist.Analytics2
import carlist.AnalyticsTest
import com.galrebex.presentation.mvpvm.VocMvpFragment
import databinding.BR
import resources.Strings

/**
 * View for the select car view, use the companion factory methods to get a new instance.
 */
internal class CarSelectionView : VocMvpFragment<CarSelectionPresenter, CarSelectionViewData>() {
    companion object {
        /**
         * Both factories store the title resource and the back behaviour in the arguments. Only
         * the title differs.
         */
        fun newSelectVehicleInstance(shouldSignOutOnBack: Boolean): CarSelectionView {
            return CarSelectionView().apply {
                val args = Bundle()
                args.putInt("title", Strings.multiplevehicles_multiplevehicles_select_vehicle)
                args.putBoolean("shouldSignOut", shouldSignOutOnBack)
                arguments = args
            }
        }

        fun newSwitchCarInstance(shouldSignOutOnBack: Boolean): CarSelectionView {
            return CarSelectionView().apply {
                val args = Bundle()
                args.putInt("title", Strings.connectedCars_switchCar_title)
                args.putBoolean("shouldSignOut", shouldSignOutOnBack)
                arguments = args
            }
        }

        /**
         * A missing key counts as true, so going back signs out unless the arguments say
         * otherwise.
         */
        fun getShouldSignOut(fragmentArguments: Bundle): Boolean {
            return fragmentArguments.getBoolean("shouldSignOut", true)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        toolbarManager.setBackIndicatorVisible(true)

        // The fallback applies only when arguments is null. A bundle without "title" yields 0 from
        // getInt.
        val titleId = arguments?.getInt("title") ?: Strings.multiplevehicles_multiplevehicles_select_vehicle
        toolbarManager.setTitle(getString(titleId))
    }
    fun configureIncompletePairedCarList(binding: AppointmentSummaryViewDataMapper) {
        binding.incompletePairedCarList.layoutManager = LinearLayoutManager(context)

        val onItemClicked: (Analytics2) -> Unit = { carViewData ->
            presenter.onCarSelected(carViewData)
        }
        val listAdapter = AnalyticsTest(
                AnalyticsTest.ItemClickListener.create(onItemClicked)
        )
        binding.incompletePairedCarList.adapter = listAdapter

        // Rows here are numbered from 1, so the first incomplete car gets 1 and the third gets 3.
        listAdapter.setItems(viewData.incompleteCars.mapIndexed { index, car ->
            Analytics2(car, index + 1, requireContext())
        })

        // Rebuilds the whole list on every change to incompleteCars, keeping the adapter in step
        // with the view data.
        viewData.addPropertyAction(BR.incompleteCars) {
            listAdapter.setItems(viewData.incompleteCars.mapIndexed { index, car ->
                Analytics2(car, index + 1, requireContext())
            })
        }
    }

    fun configureOrderCarList(binding: AppointmentSummaryViewDataMapper) {
        binding.orderCarList.layoutManager = LinearLayoutManager(context)

        val onItemClicked: (Analytics2) -> Unit = { carViewData ->
            presenter.onOrderCarSelected(carViewData)
        }
        val listAdapter = AnalyticsTest(
                        AnalyticsTest.ItemClickListener.create(onItemClicked)
        )

        binding.orderCarList.adapter = listAdapter

        // Unlike the other two lists, order rows are numbered from 0, so the first order car gets
        // 0.
        listAdapter.setItems(viewData.orderCars.mapIndexed { index, car ->
            Analytics2(car, index, requireContext())
        })

        viewData.addPropertyAction(BR.orderCars){
            listAdapter.setItems(viewData.orderCars.mapIndexed { index, car ->
                Analytics2(car, index, requireContext())
            })
        }
    }

    fun configurePairedCarList(binding: AppointmentSummaryViewDataMapper) {
        binding.pairedCarList.layoutManager = LinearLayoutManager(context)

        val onItemClicked: (Analytics2) -> Unit = { carViewData ->
            presenter.onCarSelected(carViewData)
        }
        val listAdapter = AnalyticsTest(
                AnalyticsTest.ItemClickListener.create(onItemClicked)
        )

        binding.pairedCarList.adapter = listAdapter

        // Paired rows are numbered from 1, as in the incomplete list.
        listAdapter.setItems(viewData.pairedCars.mapIndexed { index, car ->
            Analytics2(car, index + 1, requireContext())
        })

        viewData.addPropertyAction(BR.pairedCars) {
            listAdapter.setItems(viewData.pairedCars.mapIndexed { index, car ->
                Analytics2(car, index + 1, requireContext())
            })
        }
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): AppointmentSummaryViewDataMapper? {
        val binding = AppointmentSummaryViewDataMapper.inflate(layoutInflater, container, false)
        // Each list gets its layout manager, adapter and change action before the binding is
        // returned.
        configurePairedCarList(binding)
        configureOrderCarList(binding)
        configureIncompletePairedCarList(binding)
        return binding
    }
}
