package se.evtanor.vcc.ui.fragments.dialogs.policydialog.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * One entry of the config's api list, looked up by its name.
 */
@Serializable
@Keep
data class Api(
    val name: String,
)
