/*
 * Scans camera frames for QR codes with an ML Kit barcode client limited to the QR format and
 * passes the first non-blank decoded value to the callback. Each frame is handled in its own
 * background coroutine, which suspends until the scan task completes. The completion listener
 * closes the frame and resumes the coroutine, so the frame stays open for the whole scan whether
 * it succeeds or fails. On success, FunctionSuccessListener hands the barcode list to
 * BarcodeListHandler, which calls the callback.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class QrCodeScannerAnalyzer(
    private val onQrCodeDetected: (String) -> Unit,
) : ImageAnalysis.Analyzer {
    /**
     * The supervisor job keeps one failed frame coroutine from cancelling the scope or the other
     * frames.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val scannerOptions =
        BarcodeScannerOptions
            .Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
    private val scanner = BarcodeScanning.getClient(scannerOptions)

    /**
     * Processes the input image for a QR code
     * Invokes callback when a QR code is detected
     */
    override fun analyze(imageProxy: ImageProxy) {
        // analyze returns at once, and the launched coroutine owns closing the frame.
        coroutineScope.launch {
            // With no media image there is nothing to scan, so the frame is closed right away;
            // CameraX needs each frame closed before it delivers the next.
            val mediaImage = imageProxy.image ?: run {
                imageProxy.close()
                return@launch
            }
            val inputImage = InputImage.fromMediaImage(
                mediaImage,
                imageProxy.imageInfo.rotationDegrees,
            )
            // The complete listener fires after both success and failure, so the coroutine is
            // resumed exactly once per frame.
            suspendCoroutine<Unit> { continuation ->
                scanner
                    .process(inputImage)
                    .addOnSuccessListener(FunctionSuccessListener(BarcodeListHandler(this@QrCodeScannerAnalyzer)))
                    .addOnCompleteListener(CloseOnCompleteListener(imageProxy, continuation))
            }
        }
    }

    private class FunctionSuccessListener<T>(private val function: (T) -> Unit) : OnSuccessListener<T> {
        override fun onSuccess(result: T) {
            function(result)
        }
    }

    private class BarcodeListHandler(private val analyzer: QrCodeScannerAnalyzer) :
        (List<Barcode>) -> Unit {

        override fun invoke(barcodes: List<Barcode>) {
            handleBarcodes(barcodes)
        }

        fun handleBarcodes(barcodes: List<Barcode>) {
            // Only the first barcode counts. A missing raw value becomes an empty string, and
            // empty or whitespace-only values such as " " never reach the callback.
            barcodes.firstOrNull()?.rawValue.orEmpty().let {
                if (it.isNotBlank()) {
                    analyzer.onQrCodeDetected(it)
                }
            }
        }
    }

    private class CloseOnCompleteListener<TResult>(
        private val imageProxy: ImageProxy,
        private val continuation: Continuation<Unit>,
    ) : OnCompleteListener<TResult> {

        override fun onComplete(task: Task<TResult>) {
            // The frame is released before the coroutine resumes, so it is closed even when the
            // scan fails.
            imageProxy.close()
            continuation.resume(Unit)
        }
    }
}
