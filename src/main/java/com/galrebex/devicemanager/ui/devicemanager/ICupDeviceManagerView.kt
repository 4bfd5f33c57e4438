/*
 * Fragment for the device manager screen of one connected car. newInstance stores the car as a
 * parcelable argument, and getConnectedCar reads it back. Inflation attaches a presenter-driven
 * adapter to the other-devices list and wires the end-ownership action. Each toolbar refresh takes
 * its title from the presenter.
 */
package com.galrebex.devicemanager.ui.devicemanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.BR
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.legacy.ui.components.VOCTextView
import com.galrebex.presentation.mvpvm.VocMvpFragment
import databinding.ICupDeviceManagerBinding
import otherdevices.OtherDevicesAdapter
import se.evtanor.vcc.R

internal class ICupDeviceManagerView : VocMvpFragment<ICupDeviceManagerPresenter, ICupDeviceManagerViewData>() {

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Set after the base refresh, so the presenter's title is the one that stays.
        toolbarManager.setTitle(presenter.getToolbarTitle())
    }

    private fun setupOtherDevicesList(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = OtherDevicesAdapter(presenter)
        recyclerView.adapter = adapter
        // The other devices list is rebuilt whenever the paired devices change
        viewData.addPropertyAction(BR.pairedDevices) {
            // The rows come from otherDevicesItems, which the view data rebuilds inside its
            // pairedDevices setter.
            adapter.setItems(viewData.otherDevicesItems)
        }
    }

    // True while a removal or an ownership end of this car is in progress.
    fun isVehicleBlocked(vehicleId: String): Boolean {
        return presenter.isCurrentVehicle(vehicleId)
    }

    /**
     * The end-ownership action: its text in the error colour, and a tap asks for confirmation.
     */
    private fun setupEndOwnershipButton(textView: VOCTextView) {
        textView.setText(R.string.vehicleDeviceConnections_endOwnership)
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.dls_feedback_negative))
        textView.setOnClickListener { presenter.showEndOwnershipConfirmation() }
    }

    /**
     * Passing false keeps the layout out of the container here, so the fragment machinery attaches
     * it.
     */
    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ICupDeviceManagerBinding.inflate(inflater, container, false).apply {
            setupOtherDevicesList(otherDevicesRecycleview)
            setupEndOwnershipButton(endOwnershipButton)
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
         * Throws IllegalStateException when the bundle holds no car, so the fragment must be
         * created through newInstance.
         */
        fun getConnectedCar(arguments: Bundle): ConnectedCar = arguments.getParcelable(ARG_CONNECTED_CAR_KEY)
            ?: throw IllegalStateException("ICupDeviceManagerView should have a connectedCar argument")

        /**
         * Key shared by newInstance and getConnectedCar, so both read and write the same slot.
         */
        private const val ARG_CONNECTED_CAR_KEY = "connectedCar"
    }
}
