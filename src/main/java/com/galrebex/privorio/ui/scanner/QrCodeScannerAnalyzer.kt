/*
 * Scans camera frames for QR codes off the main thread, launching each frame on a background
 * coroutine and passing it to a QR-only ML Kit client. The first non-blank raw value goes to
 * onQrCodeDetected, and each frame is closed once recognition finishes.
 */
package com.galrebex.privorio.ui.scanner

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class QrCodeScannerAnalyzer(
    private val onQrCodeDetected: (String) -> Unit
) : ImageAnalysis.Analyzer {


    /**
     * SupervisorJob keeps a failure in one frame's coroutine from cancelling the scope for later
     * frames.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val scannerOptions: BarcodeScannerOptions = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
        .build()

    private val scannerClient: BarcodeScanner = BarcodeScanning.getClient(scannerOptions)

    override fun analyze(imageProxy: ImageProxy) {
        scope.launch {
            val image = imageProxy.image


            // A frame without a media image is closed at once, so it is not left open.
            if (image == null) {
                imageProxy.close()
                return@launch
            }

            val inputImage = InputImage.fromMediaImage(
                image,
                imageProxy.imageInfo.rotationDegrees
            )

            //  suspendCoroutine  allows asynchronous code to be wrapped in
            //  a suspending function, similar to  Task.await.
            suspendCoroutine { continuation ->
                scannerClient.process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        val barcode = barcodes.firstOrNull()
                        // Only the first detected barcode counts; no barcode or a null rawValue
                        // becomes an empty string, which the blank check then skips.
                        val result: String = barcode?.rawValue ?: ""
                        if (result.isNotBlank())
                            onQrCodeDetected(result)
                    }
                    .addOnCompleteListener {
                        // Runs after both success and failure, so the frame is closed and the
                        // coroutine resumes either way.
                        imageProxy.close()
                        continuation.resume(Unit)
                    }
            }
        }
    }

}
