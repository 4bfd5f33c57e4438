/*
 * Keeps two fixed composable lambdas in one object so they are created once and reused. iconLambda
 * draws the close overlay image. contentLambda renders showMainView with the scanner title, the
 * description, an invalid-code error and qrCodeImage set to false. That view is backed by a
 * QrCodeScannerView that does nothing.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import android.content.Context
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import app.ui.assets.IconAssets
import illustrations.getCloseOverlay
import image.AssetImage
import app.resources2.StringResourceIds

internal object QrCodeScannerComposableSingletons {
    val iconLambda: @Composable () -> Unit = {
        val iconAssets = IconAssets

        AssetImage(asset = getCloseOverlay(iconAssets))
    }

    val contentLambda: @Composable () -> Unit = {
        showMainView(
            title = stringResource(id = StringResourceIds.fenriTix_qrscanner_title),
            subtitle = stringResource(
                id = StringResourceIds.fenriTix_qrscanner_description
            ),
            scanError = ScannerError.QrCodeRegexError(
                message = StringResourceIds.fenriTix_qrscanner_error_invalid_code
            ),
            qrCodeImage = false,
            view = object : QrCodeScannerView {
                // Every callback here is empty, so camera binding, scanner toggling, closing and
                // lifecycle events have no effect in this content.
                override fun bindCamera(
                    context: Context,
                    lifecycleOwner: LifecycleOwner,
                    cameraController: LifecycleCameraController,
                    previewView: PreviewView,
                    previewWidthInPx: Int,
                    previewHeightInPx: Int,
                ) {
                }

                override fun setScannerEnabled(value: Boolean) {
                }

                // Reports the back press as handled without any other action.
                override fun onBackPressed(): Boolean = true

                override fun onCloseClicked() {
                }

                override fun onPause() {
                }

                override fun onResume() {
                }

                override fun onStart() {
                }

                override fun onStop() {
                }
            }
        )
    }
}
