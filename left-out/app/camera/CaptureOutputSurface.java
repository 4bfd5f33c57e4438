/*
 * Gives capture code a Surface to draw into. On API 29 or later, when
 * CaptureOutputSurfaceOccupiedQuirk is active or useTimestamp is set, frames land in a two-image
 * YUV_420_888 reader and are copied through an ImageWriter to the real output. In every other case
 * the real output Surface is handed back unchanged. The listener, setTimestamp and close all
 * synchronize on lock, which guards closed and lastTimestamp, so setTimestamp must run before a
 * frame arrives for that frame to be re-stamped.
 */
package app.camera;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageWriter;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.ImageReaderProxys;
import androidx.camera.core.Logger;
import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;
import quirks.Quirks;

public class CaptureOutputSurface {

    public final ImageWriter imageWriter;
    public final ImageReaderProxy reader;
    public final boolean useTimestamp;
    public boolean closed = false;
    /**
     * -1 means no timestamp has been set yet, so forwarded frames keep their own timestamp.
     */
    public long lastTimestamp = -1;
    public final Surface outputSurface;
    public final Object lock = new Object();
    public final boolean intermediate;

    public CaptureOutputSurface(Surface output, Size size, boolean useTimestamp) {
        this.useTimestamp = useTimestamp;
        // intermediate can be true below API 29, but the constructor and close both also test the
        // SDK level, so there reader and imageWriter stay null and are never touched.
        intermediate = (Quirks.get(CaptureOutputSurfaceOccupiedQuirk.class) != null) || useTimestamp;
        if (Build.VERSION.SDK_INT >= 29 && intermediate) {
            Logger.d("CaptureOutputSurface", "Enabling intermediate surface");

            reader = ImageReaderProxys.createIsolatedReader(
                    size.getWidth(), size.getHeight(),
                    ImageFormat.YUV_420_888,
                    2
            );
            outputSurface = reader.getSurface();

            // The three-argument ImageWriter.newInstance exists from API 29; the writer uses the
            // reader's format and depth of two images, so each acquired frame can be queued to it.
            imageWriter = ImageWriterCompat.newWriter(output, 2, ImageFormat.YUV_420_888);

            // Copies each intermediate frame to the real output, optionally overriding its timestamp
            reader.setOnImageAvailableListener(imageReader -> {
                // Copying under lock keeps close from closing the writer mid-queue; a callback
                // that waits for the lock until after close sees closed and drops the frame.
                synchronized (lock) {
                    if (closed) {
                        return;
                    }
                    ImageProxy imageProxy = imageReader.acquireNextImage();
                    if (imageProxy != null) {
                        Image image = imageProxy.getImage();
                        if (image != null) {
                            if (useTimestamp && lastTimestamp != -1) {
                                ImageCompat.setImageTimestamp(image, lastTimestamp);
                            }
                            ImageWriterCompat.queueImage(imageWriter, image);
                        }
                    }
                }
            }, androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor());
        } else {
            outputSurface = output;
            reader = null;
            imageWriter = null;
        }
    }

    public void close() {
        synchronized (lock) {
            closed = true;
            if (Build.VERSION.SDK_INT >= 29 && intermediate) {
                // The listener is cleared before the reader and writer close, so no later callback
                // reaches a closed writer.
                reader.clearOnImageAvailableListener();
                reader.close();
                ImageWriterCompat.closeWriter(imageWriter);
            }
        }
    }

    public Surface getSurface() {
        return outputSurface;
    }

    public void setTimestamp(long timestamp) {
        // Calls are ignored unless useTimestamp was set, which leaves lastTimestamp at -1.
        if (useTimestamp) {
            synchronized (lock) {
                lastTimestamp = timestamp;
            }
        }
    }

    public static final class ImageCompat {
        public static void setImageTimestamp(Image image, long timestamp) {
            image.setTimestamp(timestamp);
        }
    }

    public static final class ImageWriterCompat {
        public static ImageWriter newWriter(Surface surface, int maxImages, int userFormat) {
            return ImageWriter.newInstance(surface, maxImages, userFormat);
        }

        public static void queueImage(ImageWriter imageWriter, Image image) {
            imageWriter.queueInputImage(image);
        }

        public static void closeWriter(ImageWriter imageWriter) {
            imageWriter.close();
        }
    }
}
