package camera.quirks;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.Logger;

/**
 * Holds the device quirks, rebuilt from the quirk settings delivered on the given executor.
 */
public class DeviceQuirks {

    /**
     * Null until the listener below first runs; volatile so readers on other threads see each
     * replacement whole.
     */
    public static volatile Quirks quirks;

    static {
        // Each settings delivery rebuilds the entire set and swaps it in, rather than patching the
        // old one.
        QuirkSettingsHolder.instance().observe(androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor(),
                settings -> {
                    Quirks quirks = new Quirks(
                            DeviceQuirksLoader.loadQuirks(settings));
                    DeviceQuirks.quirks = quirks;

                    Logger.d("DeviceQuirks",
                            "camera2 DeviceQuirks = " +  Quirks.toString(quirks));
                });
    }

    /**
     * Returns the quirk for the given quirk class.
     */
    public static <T extends Quirk> T getQuirk(Class<T> quirkClass) {
        return quirks.get(quirkClass);
    }

    /**
     * Returns the quirks discovered for the device.
     */
    public static Quirks getQuirks() {
        return quirks;
    }
}
