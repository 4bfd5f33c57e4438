/*
 * Wraps the debt banner as a lazy-list item that reads a shared Vin state, so the banner appears
 * once a Vin is set and recomposes when it changes.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.ui.chargingsessions.debt.banner.FenriTixDebtBannerComponent
import app.ui.theme.VolvoTheme

internal class SessionsListDebtBanner(
    private val vinState: State<Vin?>,
) {
    @Composable
    fun DebtBannerItem(itemScope: LazyItemScope) {
        val vin = vinState.value
        // A null Vin emits nothing, leaving an empty item at the top of the list.
        vin?.let {
            FenriTixDebtBannerComponent(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.dimensions.screenPadding)
                    .padding(top = VolvoTheme.dimensions.screenPadding),
                vin = vin,
            )
        }
    }
}
