package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Frame around the VIN screen's car image: shown once the image of the entered VIN has loaded,
 * hidden while there is none.
 */
class CarImageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun showCarImage() {
        visibility = View.VISIBLE
    }

    fun hideCarImage() {
        visibility = View.GONE
    }
}
