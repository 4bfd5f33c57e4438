/*
 * Holds reusable composable lambdas for the manage car screen: a preview, a loading placeholder
 * and a back icon. In the preview, Scaffold hands its content padding to previewContent.
 * previewContent then draws ManageCarComposeView with a do-nothing orchestrator and fixed
 * PreviewViewData.
 */
package com.galrebex.car.garage.ui.managecar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galrebex.car.garage.domain.garage.GarageCar
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress
import se.evtanor.vcc.plugins.voctheme.R

object ComposableSingletonsManageCarComposeViewKt {
    val previewContent: @Composable (PaddingValues) -> Unit = { contentPadding ->
        ManageCarComposeView(object : ManageCarOrchestrator {
            // Answers true to every back press and does nothing else.
            override fun onBackPressed(): Boolean {
                return true
            }

            // The edit, select, delete and lifecycle callbacks are empty, so using the preview
            // changes nothing.
            override fun onCarEdited(car: GarageCar) {}

            override fun onCarSelected(car: GarageCar) {}

            override fun onCarDeleted(car: GarageCar) {}

            override fun onStart() {}

            override fun onStop() {}

            override fun onResume() {}

            override fun onPause() {}

        }, PreviewViewData(), contentPadding)
    }

    val preview: @Composable () -> Unit = {
        Scaffold(content = previewContent)
    }

    /**
     * Reserves a full-width slot 162 dp tall with a small progress spinner centred in it.
     */
    val loadingIndicator: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(162.dp),
            contentAlignment = Alignment.Center
        ) {
            VolvoProgress(size = ProgressSize.Small)
        }
    }

    /**
     * The RowScope receiver lets this be passed where a row slot is expected. The null
     * contentDescription marks the 16 dp back image as decorative.
     */
    val backIcon: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            alignment = Alignment.Center
        )
    }
}
