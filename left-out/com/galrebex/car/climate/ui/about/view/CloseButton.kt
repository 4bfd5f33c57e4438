/*
 * Draws the about screen's close icon as a button, and each tap calls onCloseClick on the
 * orchestrator passed in.
 */
package com.galrebex.car.climate.ui.about.view

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.car.soldero.ui.about.AboutOrchestrator
import hmicore.HmiCoreStrings
import app.resources.DrawableResources as VoctthemeResources

/**
 * The caller supplies the orchestrator, so this button holds no state of its own.
 */
@Composable
fun CloseButton(orchestrator: AboutOrchestrator) {
    IconButton(
        onClick = orchestrator::onCloseClick,
        modifier = Modifier.wrapContentSize()
    ) {
        // Color.Unspecified turns off Compose's content-colour tint, so the drawable keeps its own
        // colours.
        Icon(
            painter = painterResource(VoctthemeResources.ic_actionbar_close),
            contentDescription = stringResource(HmiCoreStrings.hmiCore_close),
            tint = Color.Unspecified,
        )
    }
}
