/*
 * Maps each network failure kind to a fixed numeric code that getValue returns: Unknown is 0, and
 * the others run from 1001 to 1006.
 */
package se.evtanor.vcc.plugins.vocnetwork.network.volley;

public enum NetworkErrorType {
    Unknown(0),
    ServerError(1001),
    AuthFailureError(1002),
    ParseError(1003),
    NoConnectionError(1004),
    TimeoutError(1005),
    NetworkError(1006);

    private int code;

    NetworkErrorType(int code) {
        this.code = code;
    }

    public int getValue() {
        return this.code;
    }
}
