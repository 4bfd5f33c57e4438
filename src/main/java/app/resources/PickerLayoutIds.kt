package app.resources

import se.evtanor.vcc.R

/**
 * The layouts of the native date and time pickers.
 */
object PickerLayoutIds {
    val date_picker_layout: Int = R.layout.date_picker_layout
    val time_picker_layout: Int = R.layout.time_picker_layout
}
