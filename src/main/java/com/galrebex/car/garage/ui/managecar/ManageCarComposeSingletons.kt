/*
 * Holds fixed composable lambdas for the manage-car screen: a loading placeholder, an error
 * placeholder, a tinted back icon and a sample content screen. The sample content drives
 * ManageCarComposeView with a no-op orchestrator and hard-coded view data, and scaffoldLambda
 * wraps it in VolvoScaffold so the scaffold's padding reaches the content.
 */
package com.galrebex.car.garage.ui.managecar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.animation.MissingImageView
import app.resources.DrawableResources
import app.ui.theme.VolvoTheme
import app.ui.loading.LoadingIndicator
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.garage.domain.garage.model.UserRole
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import kotlinx.coroutines.flow.MutableStateFlow

object ManageCarComposeSingletons {
    /**
     * Fills the width at 188.dp high, the same size as errorLambda, so swapping one for the other
     * keeps the layout height unchanged.
     */
    val loadingLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(188.dp),
            contentAlignment = Alignment.Center,
        ) {
            LoadingIndicator(size = SpinnerSize.Small)
        }
    }

    /**
     * The Throwable is ignored, and every failure shows the same missing-image view.
     */
    val errorLambda: @Composable (Throwable) -> Unit = {
        MissingImageView(
            modifier = Modifier
                .fillMaxWidth()
                .height(188.dp),
        )
    }

    /**
     * Draws the back drawable at 16.dp with no content description, tinted with the theme's
     * primary text color so it follows the active color scheme.
     */
    val backIconLambda: @Composable (RowScope.() -> Unit) = {
        Image(
            painter =
                painterResource(
                    DrawableResources.ic_back,
                ),
            null,
            modifier = Modifier.size(16.dp),
            alignment = Alignment.Center,
            colorFilter = ColorFilter.tint(VolvoTheme.colors.text.primary),
        )
    }

    /**
     * Forwards the padding it receives, which scaffoldLambda supplies from VolvoScaffold, as the
     * content padding.
     */
    val contentLambda: @Composable (PaddingValues) -> Unit = { params ->
        ManageCarComposeView(
            orchestrator = NoOpOrchestrator(),
            viewData = PreviewManageCarViewData(),
            contentPadding = params,
        )
    }

    /**
     * Every callback does nothing, except that onBackPressed returns true.
     */
    private class NoOpOrchestrator :
        ManageCarViewOrchestrator {
        override fun onStart() {}

        override fun onStop() {}

        override fun onResume() {}

        override fun onPause() {}

        override fun onBackPressed() = true

        override fun onManageDriversClicked(car: ManageableCar) {}

        override fun onDigitalKeyClicked() {}

        override fun onRemoveCarClicked(car: ManageableCar) {}

        override fun onSelectCarClicked(car: ManageableCar) {}
    }

    /**
     * Supplies one fixed selected-false, owner-role car, with an empty image URL and a null driver
     * count; backIconLambda starts true here, while ManageCarViewModelImpl starts it false.
     */
    private class PreviewManageCarViewData :
        ManageCarContract.ManageCarViewData {
        override val car: MutableStateFlow<ManageableCar?> =
            MutableStateFlow(
                ManageableCar(
                    model = "XC40",
                    year = 2012,
                    carType = CarType.ICup,
                    userRole = UserRole.Owner,
                    id = "1234",
                    displayName = "2012 XC40",
                    isSelected = false,
                    isIncompletePairing = false,
                    isUserLinked = true,
                ),
            )
        override val carImageUrl: MutableStateFlow<String> = MutableStateFlow("")
        override val driversCount: MutableStateFlow<Int?> = MutableStateFlow(null)
        override val loadingLambda: MutableStateFlow<Boolean> = MutableStateFlow(false)
        override val backIconLambda: MutableStateFlow<Boolean> = MutableStateFlow(true)
    }

    /**
     * Passes the scaffold's inner padding straight to contentLambda.
     */
    val scaffoldLambda: @Composable (() -> Unit) = {
        VolvoScaffold {
            contentLambda(it)
        }
    }
}
