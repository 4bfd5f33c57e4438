/*
 * Runs the screen's logic. On start it fetches the selected environment URL in a coroutine and
 * hands it to the presenter. On a WebView file chooser request it first asks for camera
 * permission. Only GRANTED stores the callback in the presenter and opens the image picker, whose
 * URIs come back through deliverFileUris. Failures from the URL fetch, the picker launch and a
 * denied permission are logged under TAG and sent to the presenter for display.
 */
package com.galrebex.codev.ui

import android.net.Uri
import android.webkit.ValueCallback
import com.galrebex.codev.domain.entity.CameraPermissionDeniedException
import com.galrebex.codev.domain.usecases.CameraPermission
import com.galrebex.codev.domain.usecases.GetSelectedCoDevEnvironmentUrlUseCase
import com.galrebex.codev.domain.usecases.ImagePicker
import com.galrebex.codev.domain.usecases.PermissionStatus
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import app.logging.error

internal class CoDevViewOrchestratorImpl(
    analytics: CoDevAnalytics,
    navigation: BackNavigationImpl,
    viewCoroutineScope: CoroutineScope,
    private val getSelectedCoDevEnvironmentUrlUseCase: GetSelectedCoDevEnvironmentUrlUseCase,
    private val presentable: CoDevContract.Presenter,
    private val getCoDevMediaUseCase: ImagePicker,
    private val requestCameraPermissionUseCase: CameraPermission,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
), CoDevViewOrchestrator {

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen fetches the URL again.
        presentUrl()
    }

    /**
     * Only GRANTED stores the callback. On denial or rationale the callback receives null.
     */
    override fun onFileChooserPressed(
        filePathCallback: ValueCallback<Array<Uri>>?,
    ) = requestCameraPermissionUseCase.requestPermission { permissionStatus ->
        if (permissionStatus != PermissionStatus.GRANTED) filePathCallback?.onReceiveValue(null)
        // The when covers all three statuses, so each result takes exactly one branch.
        when (permissionStatus) {
            PermissionStatus.GRANTED -> launchFileChooser(filePathCallback)
            PermissionStatus.DENIED -> reportFailure(CameraPermissionDeniedException())
            PermissionStatus.DENIED_PENDING_REQUEST_RATIONALE -> presentable.showRationale(
                "Access to camera has been disabled. It can be changed under permissions.",
            )
        }
    }

    private fun launchFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
    ) {
        // Stored before launching so the picker's result can reach the callback through
        // deliverFileUris.
        presentable.setFilePathCallback(filePathCallback)
        val result = getCoDevMediaUseCase.launchImagePicker {
            sendUris(it)
        }
        // If the picker cannot launch, the stored callback first receives null, and then the error
        // is logged and shown.
        result.onFailure {
            sendUris(null)
            reportFailure(it)
        }
    }

    private fun sendUris(uris: Array<Uri>?) = presentable.deliverFileUris(uris)

    private fun reportFailure(error: Throwable) {
        error(TAG, "${error.message}")
        presentable.showFailure(error)
    }

    private fun presentUrl() {
        launch {
            // A failed lookup never calls openUrl, so the url flow keeps its previous value.
            val result = getSelectedCoDevEnvironmentUrlUseCase()
            result.onSuccess { url ->
                presentable.openUrl(url)
            }
            result.onFailure {
                reportFailure(it)
            }
        }
    }

    companion object {
        private const val TAG = "CoDevViewOrchestrator"
    }
}
