package com.galrebex.devicemanager.ui.devicemanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.BR
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.legacy.ui.components.VOCTextView
import com.galrebex.presentation.mvpvm.VocMvpFragment
import databinding.ICupDeviceManagerBinding
import otherdevices.OtherDevicesAdapter
import se.evtanor.vcc.plugins.voctheme.BorderDrawableFactory
import se.evtanor.vcc.plugins.voctheme.ColorStateListType
import vehicles.VehicleList.ICupDeviceManagerListener

internal class ICupDeviceManagerView : VocMvpFragment<ICupDeviceManagerPresenter, ICupDeviceManagerViewData>(),
    ICupDeviceManagerListener {

    override fun refreshToolbar() {
        super.refreshToolbar()
        // The presenter's title is set after the base refresh runs.
        toolbarManager.setTitle(presenter.getToolbarTitle())
    }

    private fun setupOtherDevicesList(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = OtherDevicesAdapter(presenter)
        recyclerView.adapter = adapter
        // The other devices list is rebuilt whenever the paired devices change
        viewData.addPropertyAction(BR.pairedDevices) {
            adapter.setItems(viewData.otherDevicesItems)
        }
    }

    override fun isVehicleBlocked(vehicleId: String): Boolean {
        return presenter.isVehicleBlocked(vehicleId)
    }

    private fun applyNegativeTextColor(textView: VOCTextView) {
        // A colour state list rather than a single colour, so the button's text colour can follow
        // its view state.
        val negativeTextColorsStateList = BorderDrawableFactory().getColorStateList(
            context = textView.context,
            colorStateListType = ColorStateListType.Negative_clickable
        )
        textView.setTextColor(negativeTextColorsStateList)
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ICupDeviceManagerBinding.inflate(layoutInflater, container, false).apply {
            // Both setups run once per inflated binding. The adapter and the property action are
            // tied to this binding's list.
            setupOtherDevicesList(otherDevicesRecycleview)
            applyNegativeTextColor(endOwnershipButton)
        }

    companion object {
        fun newInstance(connectedCar: ConnectedCar): ICupDeviceManagerView {
            val args = Bundle()
            val view = ICupDeviceManagerView()
            args.putParcelable(ARG_CONNECTED_CAR_KEY, connectedCar)
            view.arguments = args
            return view
        }

        /**
         * newInstance always stores this argument, so a missing car means the fragment was created
         * some other way. That case fails fast instead of running without a car.
         */
        fun getConnectedCar(arguments: Bundle): ConnectedCar = arguments.getParcelable(ARG_CONNECTED_CAR_KEY)
            ?: throw IllegalStateException("ICupDeviceManagerView should have a connectedCar argument")

        /**
         * newInstance and getConnectedCar must share this key, or the stored car can no longer be
         * read back.
         */
        private const val ARG_CONNECTED_CAR_KEY = "connectedCar"
    }
}
