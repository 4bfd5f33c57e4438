package camera.quirks;

import androidx.camera.core.impl.A0_2;
import androidx.camera.core.impl.C0_2;
import androidx.camera.core.impl.E0_2;
import androidx.camera.core.n0_2;

/**
 * Holds the device quirks, rebuilt from the quirk settings delivered on the given executor.
 */
public class DeviceQuirks {

    /**
     * Null until the listener below first runs; volatile so readers on other threads see each
     * replacement whole.
     */
    public static volatile E0_2 quirks;

    static {
        // Each settings delivery rebuilds the entire set and swaps it in, rather than patching the
        // old one.
        C0_2.b().c(androidx.camera.core.impl.utils.executor.a_2.a(),
                settings -> {
                    E0_2 quirks = new E0_2(
                            DeviceQuirksLoader.loadQuirks(settings));
                    DeviceQuirks.quirks = quirks;

                    n0_2.a("DeviceQuirks",
                            "camera2 DeviceQuirks = " +  E0_2.d(quirks));
                });
    }

    /**
     * Returns the quirk for the given quirk class.
     */
    public static <T extends A0_2> T getQuirk(Class<T> quirkClass) {
        return quirks.b(quirkClass);
    }

    /**
     * Returns the quirks discovered for the device.
     */
    public static E0_2 getQuirks() {
        return quirks;
    }
}
