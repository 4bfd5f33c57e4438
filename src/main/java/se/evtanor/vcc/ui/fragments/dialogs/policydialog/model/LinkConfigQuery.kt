/*
 * Holds an app name and a version string, both required and non-null.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.model

import androidx.annotation.Keep

@Keep
data class LinkConfigQuery(
    val appName: String,
    val version: String,
)
