/*
 * Static configuration holding a list of local server base URLs, the currently chosen TSPType and
 * default numeric values.
 */
package se.evtanor.vcc.oldCode;

public final class VCCParams {
    public static final String[] serverUrls = {
            "http://192.168.2.1:5000/customerapi/rest/v3.0/",  //0
            "http://192.168.43.248:5000/customerapi/rest/v3.0/",  //1
            "http://192.168.0.182:5000/customerapi/rest/v3.0/",  //2
            "http://192.168.137.52:5000/customerapi/rest/v3.0/",  //3
            "http://10.0.2.2:5000/customerapi/rest/v3.0/",  //4
            "http://192.168.43.233:5000/customerapi/rest/v3.0/"  //5
    };
    /**
     * Mutable static, so the selected TSP type is shared by the whole process and starts as
     * Production.
     */
    public static TSPType tspType = TSPType.Production;

    public static final Long defaultLongValue = 0L;
    public static final Float defaultFloatValue = 3.0f;

    /**
     * Each environment carries a demo vehicle URL given to its constructor; MOCK overrides
     * toString to show a selection label instead of its constant name.
     */
    public enum TSPType {
        Production("https://tsp-demo.example/demo/customerapi/rest/v3.0"),
        QA("https://tsp-demo.example/demo/customerapi/rest/v3.0"),
        MOCK("https://tsp-demo.example/demo/customerapi/rest/v3.0") {
            @Override
            public String toString() {
                return "Mock (select one below)";
            }
        };

        final public String DEMO_VEHICLE_URL;

        TSPType(String url) {
            this.DEMO_VEHICLE_URL = url;
        }
    }
}
