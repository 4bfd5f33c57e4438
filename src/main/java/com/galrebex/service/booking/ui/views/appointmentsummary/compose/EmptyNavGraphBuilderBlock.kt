package com.galrebex.service.booking.ui.views.appointmentsummary.compose

import androidx.navigation.n_2

object EmptyNavGraphBuilderBlock : (n_2) -> Unit {
    override fun invoke(
        builder: n_2,
    ) {}
}
