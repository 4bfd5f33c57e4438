/*
 * Decides which camera2 workarounds apply to one camera and returns them as a Quirks collection.
 * createQuirks reads the current QuirkSettings once. For each quirk type it asks that type's
 * static load method whether this camera matches, then passes the class and that answer to
 * shouldEnableQuirk. It creates the quirk only when that call returns true. The enabled instances
 * are collected in the order of the checks, then wrapped, logged and returned; each call builds
 * fresh instances and shares nothing with earlier calls except the settings holder.
 */
package camera.quirks;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureNoResponseQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk;
import androidx.camera.camera2.internal.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk;
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.internal.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the quirks that apply to the given camera and are enabled by the quirk settings.
 */
public class CameraQuirksLoader {

    /**
     * Each call re-runs every detection and returns a new Quirks; the characteristics object is
     * handed to the load methods and to the constructors that take it.
     */
    public static Quirks createQuirks(String cameraId,
            CameraCharacteristicsCompat cameraCharacteristics) {
        // Read once into a local, so every check in this call is judged against the same settings
        // object, even if the holder receives new settings partway through.
        QuirkSettings quirksFilterCatalog = QuirkSettingsHolder.instance().get();
        // Instances are appended in check order, so the list follows the order of the if blocks
        // below; it stays empty when no check passes.
        List<Quirk> quirksList = new ArrayList<>();

        // load only reports whether this camera matches; the boolean returned by shouldEnableQuirk
        // decides, so the outcome depends on the settings as well as on the match.
        if (quirksFilterCatalog.shouldEnableQuirk(AeFpsRangeLegacyQuirk.class,
                AeFpsRangeLegacyQuirk.load(cameraCharacteristics))) {
            // This constructor takes the characteristics, as do the ones at the
            // CamcorderProfileResolution and TorchFlashRequiredFor3aUpdate checks; every other
            // quirk here is built with no arguments.
            quirksList.add(new AeFpsRangeLegacyQuirk(cameraCharacteristics));
        }
        if (quirksFilterCatalog.shouldEnableQuirk(AspectRatioLegacyApi21Quirk.class,
                AspectRatioLegacyApi21Quirk.load(cameraCharacteristics))) {
            quirksList.add(new AspectRatioLegacyApi21Quirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(JpegHalCorruptImageQuirk.class,
                JpegHalCorruptImageQuirk.load(cameraCharacteristics))) {
            quirksList.add(new JpegHalCorruptImageQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(JpegCaptureDownsizingQuirk.class,
                JpegCaptureDownsizingQuirk.load(cameraCharacteristics))) {
            quirksList.add(new JpegCaptureDownsizingQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(CamcorderProfileResolutionQuirk.class,
                CamcorderProfileResolutionQuirk.load(cameraCharacteristics))) {
            quirksList.add(new CamcorderProfileResolutionQuirk(cameraCharacteristics));
        }
        if (quirksFilterCatalog.shouldEnableQuirk(CaptureNoResponseQuirk.class,
                CaptureNoResponseQuirk.load(cameraCharacteristics))) {
            quirksList.add(new CaptureNoResponseQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(LegacyCameraOutputConfigNullPointerQuirk.class,
                LegacyCameraOutputConfigNullPointerQuirk.load(cameraCharacteristics))) {
            quirksList.add(new LegacyCameraOutputConfigNullPointerQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(LegacyCameraSurfaceCleanupQuirk.class,
                LegacyCameraSurfaceCleanupQuirk.load(cameraCharacteristics))) {
            quirksList.add(new LegacyCameraSurfaceCleanupQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(ImageCaptureWashedOutImageQuirk.class,
                ImageCaptureWashedOutImageQuirk.load(cameraCharacteristics))) {
            quirksList.add(new ImageCaptureWashedOutImageQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(CameraNoResponseWhenEnablingFlashQuirk.class,
                CameraNoResponseWhenEnablingFlashQuirk.load(cameraCharacteristics))) {
            quirksList.add(new CameraNoResponseWhenEnablingFlashQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(YuvImageOnePixelShiftQuirk.class,
                YuvImageOnePixelShiftQuirk.load(cameraCharacteristics))) {
            quirksList.add(new YuvImageOnePixelShiftQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(FlashTooSlowQuirk.class,
                FlashTooSlowQuirk.load(cameraCharacteristics))) {
            quirksList.add(new FlashTooSlowQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(AfRegionFlipHorizontallyQuirk.class,
                AfRegionFlipHorizontallyQuirk.load(cameraCharacteristics))) {
            quirksList.add(new AfRegionFlipHorizontallyQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(ConfigureSurfaceToSecondarySessionFailQuirk.class,
                ConfigureSurfaceToSecondarySessionFailQuirk.load(cameraCharacteristics))) {
            quirksList.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(PreviewOrientationIncorrectQuirk.class,
                PreviewOrientationIncorrectQuirk.load(cameraCharacteristics))) {
            quirksList.add(new PreviewOrientationIncorrectQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(CaptureSessionStuckQuirk.class,
                CaptureSessionStuckQuirk.load(cameraCharacteristics))) {
            quirksList.add(new CaptureSessionStuckQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(ImageCaptureFlashNotFireQuirk.class,
                ImageCaptureFlashNotFireQuirk.load(cameraCharacteristics))) {
            quirksList.add(new ImageCaptureFlashNotFireQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(ImageCaptureWithFlashUnderexposureQuirk.class,
                ImageCaptureWithFlashUnderexposureQuirk.load(cameraCharacteristics))) {
            quirksList.add(new ImageCaptureWithFlashUnderexposureQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(ImageCaptureFailWithAutoFlashQuirk.class,
                ImageCaptureFailWithAutoFlashQuirk.load(cameraCharacteristics))) {
            quirksList.add(new ImageCaptureFailWithAutoFlashQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(IncorrectCaptureStateQuirk.class,
                IncorrectCaptureStateQuirk.load(cameraCharacteristics))) {
            quirksList.add(new IncorrectCaptureStateQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(TorchFlashRequiredFor3aUpdateQuirk.class,
                TorchFlashRequiredFor3aUpdateQuirk.load(cameraCharacteristics))) {
            // As with every quirk here, construction happens only after load and shouldEnableQuirk
            // have both run, so no instance is built for a camera whose check failed.
            quirksList.add(new TorchFlashRequiredFor3aUpdateQuirk(cameraCharacteristics));
        }
        // This load, the next two and the one for ImageCaptureFailedForVideoSnapshotQuirk take no
        // characteristics, so their result cannot vary with the characteristics passed to
        // createQuirks.
        if (quirksFilterCatalog.shouldEnableQuirk(PreviewStretchWhenVideoCaptureIsBoundQuirk.class,
                PreviewStretchWhenVideoCaptureIsBoundQuirk.load())) {
            quirksList.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(PreviewDelayWhenVideoCaptureIsBoundQuirk.class,
                PreviewDelayWhenVideoCaptureIsBoundQuirk.load())) {
            quirksList.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
        }
        if (quirksFilterCatalog.shouldEnableQuirk(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class,
                ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.load())) {
            quirksList.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
        }
        // TemporalNoiseQuirk goes back to the characteristics-based load; only the four
        // video-related checks use the no-argument form.
        if (quirksFilterCatalog.shouldEnableQuirk(TemporalNoiseQuirk.class,
                TemporalNoiseQuirk.load(cameraCharacteristics))) {
            quirksList.add(new TemporalNoiseQuirk());
        }
        // This is the last check, so when it is enabled its instance sits at the end of the list.
        if (quirksFilterCatalog.shouldEnableQuirk(ImageCaptureFailedForVideoSnapshotQuirk.class,
                ImageCaptureFailedForVideoSnapshotQuirk.load())) {
            quirksList.add(new ImageCaptureFailedForVideoSnapshotQuirk());
        }
        // The list holds at most one instance of each checked class, because each class is tested
        // exactly once.
        Quirks quirks = new Quirks(quirksList);

        // Logs the resulting set under the tag CameraQuirks on every call, so there is one line
        // for each camera whose quirks are built.
        Logger.d("CameraQuirks",
                "camera2 CameraQuirks = " +  Quirks.toString(quirks));
        // Nothing is cached here, so a later call made after the settings change may return a
        // different set.
        return quirks;
    }
}
