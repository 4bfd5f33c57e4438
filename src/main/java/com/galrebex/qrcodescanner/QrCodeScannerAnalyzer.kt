/*
 * Scans CameraX frames for QR codes with ML Kit and reports the first non-blank value to
 * onQrCodeDetected. analyze launches one coroutine per frame on a background scope. It builds an
 * InputImage with the frame's rotation and suspends until ML Kit finishes. Every path closes the
 * ImageProxy, which CameraX needs before it can hand over further frames.
 */
package com.galrebex.qrcodescanner

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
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

/**
 * Image analyzer for CameraX which processes the image using MLKit's barcode scanner
 */
class QrCodeScannerAnalyzer(private val onQrCodeDetected: (data: String) -> Unit) : ImageAnalysis.Analyzer {

    /**
     * SupervisorJob keeps one failed frame coroutine from cancelling the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val options = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
        .build()

    private val scanner = BarcodeScanning.getClient(options)

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        scope.launch {
            val image = imageProxy.image

            // A proxy without a media image cannot be scanned, but it must still be closed.
            if (image == null) {
                imageProxy.close()
                return@launch
            }

            val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)

            // Suspends until the scan has completed and the frame is released
            suspendCoroutine<Unit> { continuation ->
                scanner.process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        val qrCodeData = barcodes.firstOrNull()?.rawValue.orEmpty()
                        // Only the first detected barcode is considered, and an empty or blank
                        // value is ignored.
                        if (qrCodeData.isNotBlank()) {
                            onQrCodeDetected(qrCodeData)
                        }
                    }
                    .addOnCompleteListener {
                        // The complete listener runs on both success and failure, so the frame is
                        // always released and the coroutine always resumes.
                        imageProxy.close()
                        continuation.resume(Unit)
                    }
            }
        }
    }
}
