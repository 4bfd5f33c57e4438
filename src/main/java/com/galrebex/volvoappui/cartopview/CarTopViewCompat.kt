/*
 * Hosts the CarTopView composable inside a classic Android View so it can sit in View-based
 * layouts. Its inputs are Compose state properties, so setting any of them recomposes the content.
 */
package com.galrebex.volvoappui.cartopview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.zalvedor.CarTopViewLoadState
import app.zalvedor.emptyAssets
import theme.AppTheme

@SuppressLint("ViewConstructor")
class CarTopViewCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {
    var carStatus: CarStatus by mutableStateOf(CarStatus())
    var zalveDorStatus: CarTopViewLoadState by mutableStateOf(CarTopViewLoadState.Loaded(emptyAssets))
    /**
     * Null follows the system dark-theme setting, while true or false overrides it.
     */
    var darkTheme: Boolean? by mutableStateOf(null)

    @Composable
    @Suppress("ComposeLocalCompositionValuesTruncation")
    override fun Content() {
        val isDark = darkTheme ?: isSystemInDarkTheme()

        AppTheme(isDark) {
            // The lambdas defer reading the state properties until CarTopView invokes them.
            CarTopView(
                carStatus = { carStatus },
                zalveDor = { zalveDorStatus },
            )
        }
    }
}
