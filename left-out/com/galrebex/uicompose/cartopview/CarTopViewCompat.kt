/*
 * Wraps the carTopView composable in an Android View so it can sit in XML layouts or view-based
 * code. Its three properties are backed by Compose mutable state, so assigning any of them from
 * view code recomposes Content. Content then wraps carTopView in DlsTheme and forwards the status
 * and asset profile.
 */
package com.galrebex.uicompose.cartopview

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.galrebex.uicompose.theme.DlsTheme

import java.io.File

/**
 * Use carTopView composable as AbstractComposeView
 */
class CarTopViewCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var carStatus: CarStatus by mutableStateOf(CarStatus())
    var carTopViewProfile: Map<CarTopViewAssets, File> by mutableStateOf(emptyMap())
    var darkTheme: Boolean? by mutableStateOf(null)

    @Composable
    override fun Content() {
        // A null darkTheme follows the system dark-mode setting, while true or false forces that
        // theme.
        DlsTheme(darkTheme = darkTheme ?: isSystemInDarkTheme()) {
            carTopView(
                carStatus = carStatus,
                carTopViewProfile = carTopViewProfile
            )
        }
    }
}
