/*
 * Holds app-wide configuration: the shared preferences name, local server base URLs, the
 * selectable backend environment with its demo vehicle URL, and boxed zero constants.
 */
package se.evtanor.vcc.common.constants;

public final class VCCConfig {

    public static String sharedPreferencesName = "se.evtanor.vcc.sharedPreferences";

    // Local server base urls; each url ends with "/".
    public static final String[] serverUrls = {
            "http://192.168.2.1:5000/customerapi/rest/v3.0/",
            "http://192.168.137.100:5000/customerapi/rest/v3.0/"};

    public enum TSPType {
        /**
         * Each environment carries its base URL in DEMO_VEHICLE_URL; QA, PREPROD and MOCK share
         * the same one.
         */
        PROD ("https://vocapi.telematics.example/demo/customerapi/rest/v1.0"),
        QA ("https://preproduction-voc.telematics.example/demo/customerapi/rest/v3.0"),
        PREPROD ("https://preproduction-voc.telematics.example/demo/customerapi/rest/v3.0"),
        MOCK ("https://preproduction-voc.telematics.example/demo/customerapi/rest/v3.0") {
            // MOCK alone overrides toString, so anything listing environments by toString shows it
            // under a different label than its constant name.
            @Override
            public String toString() {
                return "Mock(use those below)";
            }
        };

        public final String DEMO_VEHICLE_URL;
        TSPType(String string) {
            this.DEMO_VEHICLE_URL = string;
        }
    }

    /**
     * Mutable and not final, so readers see whatever was last assigned, PROD by default.
     */
    public static TSPType tspType = TSPType.PROD;
    public static final Long ZERO_LONG = 0L;
    public static final Float ZERO_FLOAT = 0F;
}
