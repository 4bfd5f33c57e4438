/*
 * Event carrying the outcome of a login attempt as one LoginResultType value.
 */
package se.evtanor.vcc.events;

public class LoginResult {
    /**
     * The first three values describe a relation state; the rest name failure causes.
     */
    public enum LoginResultType {
        NO_RELATION,
        VERIFIED_RELATION,
        UNVERIFIED_RELATION,
        NO_NETWORK,
        INVALID_CREDENTIALS,
        UNKNOWN_ERROR,
        SERVER_ERROR,
    }

    LoginResultType resultType;

    public LoginResult(LoginResultType resultType) {
        this.resultType = resultType;
    }

    public LoginResultType getResultType() {
        return resultType;
    }
}
