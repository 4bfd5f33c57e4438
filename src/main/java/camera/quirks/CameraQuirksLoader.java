package camera.quirks;

import androidx.camera.camera2.internal.compat.A_2;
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
import androidx.camera.core.impl.A0_2;
import androidx.camera.core.impl.B0_2;
import androidx.camera.core.impl.C0_2;
import androidx.camera.core.impl.E0_2;
import androidx.camera.core.n0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the quirks that apply to the given camera and are enabled by the quirk settings.
 */
public class CameraQuirksLoader {

    /**
     * Builds a new list on every call. A quirk is added only when the filter call on its class,
     * given that quirk's own check result, returns true.
     */
    public static E0_2 createQuirks(String cameraId,
            A_2 cameraCharacteristics) {
        B0_2 quirksFilterCatalog = C0_2.b().a();
        // Insertion order below is the order of quirksList; it may stay empty when no check
        // passes.
        List<A0_2> quirksList = new ArrayList<>();

        // AeFpsRangeLegacyQuirk, CamcorderProfileResolutionQuirk and
        // TorchFlashRequiredFor3aUpdateQuirk are built from cameraCharacteristics; the others take
        // no arguments.
        if (quirksFilterCatalog.a(AeFpsRangeLegacyQuirk.class,
                AeFpsRangeLegacyQuirk.h(cameraCharacteristics))) {
            quirksList.add(new AeFpsRangeLegacyQuirk(cameraCharacteristics));
        }
        if (quirksFilterCatalog.a(AspectRatioLegacyApi21Quirk.class,
                AspectRatioLegacyApi21Quirk.g(cameraCharacteristics))) {
            quirksList.add(new AspectRatioLegacyApi21Quirk());
        }
        if (quirksFilterCatalog.a(JpegHalCorruptImageQuirk.class,
                JpegHalCorruptImageQuirk.f(cameraCharacteristics))) {
            quirksList.add(new JpegHalCorruptImageQuirk());
        }
        if (quirksFilterCatalog.a(JpegCaptureDownsizingQuirk.class,
                JpegCaptureDownsizingQuirk.f(cameraCharacteristics))) {
            quirksList.add(new JpegCaptureDownsizingQuirk());
        }
        if (quirksFilterCatalog.a(CamcorderProfileResolutionQuirk.class,
                CamcorderProfileResolutionQuirk.g(cameraCharacteristics))) {
            quirksList.add(new CamcorderProfileResolutionQuirk(cameraCharacteristics));
        }
        if (quirksFilterCatalog.a(CaptureNoResponseQuirk.class,
                CaptureNoResponseQuirk.f(cameraCharacteristics))) {
            quirksList.add(new CaptureNoResponseQuirk());
        }
        if (quirksFilterCatalog.a(LegacyCameraOutputConfigNullPointerQuirk.class,
                LegacyCameraOutputConfigNullPointerQuirk.f(cameraCharacteristics))) {
            quirksList.add(new LegacyCameraOutputConfigNullPointerQuirk());
        }
        if (quirksFilterCatalog.a(LegacyCameraSurfaceCleanupQuirk.class,
                LegacyCameraSurfaceCleanupQuirk.g(cameraCharacteristics))) {
            quirksList.add(new LegacyCameraSurfaceCleanupQuirk());
        }
        if (quirksFilterCatalog.a(ImageCaptureWashedOutImageQuirk.class,
                ImageCaptureWashedOutImageQuirk.f(cameraCharacteristics))) {
            quirksList.add(new ImageCaptureWashedOutImageQuirk());
        }
        if (quirksFilterCatalog.a(CameraNoResponseWhenEnablingFlashQuirk.class,
                CameraNoResponseWhenEnablingFlashQuirk.f(cameraCharacteristics))) {
            quirksList.add(new CameraNoResponseWhenEnablingFlashQuirk());
        }
        if (quirksFilterCatalog.a(YuvImageOnePixelShiftQuirk.class,
                YuvImageOnePixelShiftQuirk.l(cameraCharacteristics))) {
            quirksList.add(new YuvImageOnePixelShiftQuirk());
        }
        if (quirksFilterCatalog.a(FlashTooSlowQuirk.class,
                FlashTooSlowQuirk.g(cameraCharacteristics))) {
            quirksList.add(new FlashTooSlowQuirk());
        }
        if (quirksFilterCatalog.a(AfRegionFlipHorizontallyQuirk.class,
                AfRegionFlipHorizontallyQuirk.f(cameraCharacteristics))) {
            quirksList.add(new AfRegionFlipHorizontallyQuirk());
        }
        if (quirksFilterCatalog.a(ConfigureSurfaceToSecondarySessionFailQuirk.class,
                ConfigureSurfaceToSecondarySessionFailQuirk.f(cameraCharacteristics))) {
            quirksList.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
        }
        if (quirksFilterCatalog.a(PreviewOrientationIncorrectQuirk.class,
                PreviewOrientationIncorrectQuirk.f(cameraCharacteristics))) {
            quirksList.add(new PreviewOrientationIncorrectQuirk());
        }
        if (quirksFilterCatalog.a(CaptureSessionStuckQuirk.class,
                CaptureSessionStuckQuirk.f(cameraCharacteristics))) {
            quirksList.add(new CaptureSessionStuckQuirk());
        }
        if (quirksFilterCatalog.a(ImageCaptureFlashNotFireQuirk.class,
                ImageCaptureFlashNotFireQuirk.f(cameraCharacteristics))) {
            quirksList.add(new ImageCaptureFlashNotFireQuirk());
        }
        if (quirksFilterCatalog.a(ImageCaptureWithFlashUnderexposureQuirk.class,
                ImageCaptureWithFlashUnderexposureQuirk.f(cameraCharacteristics))) {
            quirksList.add(new ImageCaptureWithFlashUnderexposureQuirk());
        }
        if (quirksFilterCatalog.a(ImageCaptureFailWithAutoFlashQuirk.class,
                ImageCaptureFailWithAutoFlashQuirk.f(cameraCharacteristics))) {
            quirksList.add(new ImageCaptureFailWithAutoFlashQuirk());
        }
        if (quirksFilterCatalog.a(IncorrectCaptureStateQuirk.class,
                IncorrectCaptureStateQuirk.f(cameraCharacteristics))) {
            quirksList.add(new IncorrectCaptureStateQuirk());
        }
        if (quirksFilterCatalog.a(TorchFlashRequiredFor3aUpdateQuirk.class,
                TorchFlashRequiredFor3aUpdateQuirk.k(cameraCharacteristics))) {
            quirksList.add(new TorchFlashRequiredFor3aUpdateQuirk(cameraCharacteristics));
        }
        // This check and the ones for PreviewDelayWhenVideoCaptureIsBoundQuirk,
        // ImageCaptureFailedWhenVideoCaptureIsBoundQuirk and
        // ImageCaptureFailedForVideoSnapshotQuirk ignore cameraCharacteristics, so their result is
        // the same for every camera.
        if (quirksFilterCatalog.a(PreviewStretchWhenVideoCaptureIsBoundQuirk.class,
                PreviewStretchWhenVideoCaptureIsBoundQuirk.l())) {
            quirksList.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
        }
        if (quirksFilterCatalog.a(PreviewDelayWhenVideoCaptureIsBoundQuirk.class,
                PreviewDelayWhenVideoCaptureIsBoundQuirk.f())) {
            quirksList.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
        }
        if (quirksFilterCatalog.a(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class,
                ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.m())) {
            quirksList.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
        }
        if (quirksFilterCatalog.a(TemporalNoiseQuirk.class,
                TemporalNoiseQuirk.g(cameraCharacteristics))) {
            quirksList.add(new TemporalNoiseQuirk());
        }
        if (quirksFilterCatalog.a(ImageCaptureFailedForVideoSnapshotQuirk.class,
                ImageCaptureFailedForVideoSnapshotQuirk.h())) {
            quirksList.add(new ImageCaptureFailedForVideoSnapshotQuirk());
        }
        E0_2 quirks = new E0_2(quirksList);

        n0_2.a("CameraQuirks",
                "camera2 CameraQuirks = " +  E0_2.d(quirks));
        return quirks;
    }
}
