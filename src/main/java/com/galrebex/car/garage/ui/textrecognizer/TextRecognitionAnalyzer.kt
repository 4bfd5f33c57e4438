/*
 * Feeds camera frames to an ML Kit Latin text recognizer and reports whether a VIN was pulled from
 * the recognized text. Each frame reaching analyze becomes an InputImage and is processed on a
 * background coroutine. recognizeText turns the ML Kit task into a suspend call, and the
 * recognized string is passed to textRecognizer.extract. Once a non-empty result is reported,
 * vinFound makes analyze close every later frame without processing it.
 */
package com.galrebex.car.garage.ui.textrecognizer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class TextRecognitionAnalyzer(
    private val onVinFound: (String) -> Unit,
    private val isInvalidVin: (Boolean) -> Unit
) : ImageAnalysis.Analyzer {

    companion object {}

    private var vinFound = false
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val client = TextRecognition.getClient(
        TextRecognizerOptions.DEFAULT_OPTIONS,
    )
    private val textRecognizer = create()

    /**
     * Every path closes the ImageProxy once, so CameraX can deliver the next frame. It is closed
     * at once when a VIN was already found or the frame has no image, and otherwise in the
     * coroutine's finally block after recognition ends.
     */
    override fun analyze(imageProxy: ImageProxy) {
        if (vinFound) {
            imageProxy.close()
            return
        }
        imageProxy.image?.let {
            val mediaImage = InputImage.fromMediaImage(
                it,
                imageProxy.imageInfo.rotationDegrees
            )
            scope.launch {
                try {
                    val visionText = recognizeText(client, mediaImage)
                    val detectedText = visionText.text

                    val vin: String = textRecognizer.extract(detectedText)

                    if (vin.isNotEmpty()) {
                        isInvalidVin(false)
                        vinFound = true
                        onVinFound(vin)
                    } else if (detectedText.length > 5) {
                        isInvalidVin(true)
                    } else {
                        isInvalidVin(false)
                    }
                } catch (_: Exception) {
                } finally {
                    imageProxy.close()
                }
            }
        } ?: run {
            imageProxy.close()
        }
    }

    /**
     * Resumes with the Text on success or with the failure's exception, which analyze's catch then
     * swallows.
     */
    private suspend fun recognizeText(
        client: TextRecognizer,
        image: InputImage
    ): Text = suspendCoroutine { continuation ->
        client.process(image)
            .addOnSuccessListener { visionText ->
                continuation.resume(visionText)
            }
            .addOnFailureListener { e ->
                continuation.resumeWithException(e)
            }
    }

}
