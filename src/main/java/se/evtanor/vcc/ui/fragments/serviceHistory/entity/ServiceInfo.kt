/*
 * Display model for one service entry; every field has a default, and isLastElement is mutable.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.entity

import androidx.annotation.Keep

@Keep
data class ServiceInfo(
    val title: String = "",
    val subtitle: String = "",
    val serviceDate: String = "",
    val logo: Int? = null,
    var isLastElement: Boolean = false)
