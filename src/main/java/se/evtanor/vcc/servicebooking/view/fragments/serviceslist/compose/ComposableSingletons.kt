/*
 * Holds one shared composable lambda, typed as an AnimatedVisibilityScope extension, so every
 * caller passing it as AnimatedVisibility content gets the same instance and fills the available
 * space with a progress indicator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.serviceslist.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.feedback.progress.VolvoProgress

internal object ComposableSingletons {
    // Centered progress indicator used as AnimatedVisibility content
    val visibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            VolvoProgress()
        }
    }
}
