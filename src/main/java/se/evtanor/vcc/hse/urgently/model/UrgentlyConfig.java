package se.evtanor.vcc.hse.urgently.model;

import java.io.Serializable;

import tc.c_2;

/**
 * One environment entry. Every field stays null until set, and the setters store values without
 * checks.
 */
public class UrgentlyConfig implements Serializable {

    @c_2("base_url")
    private String baseUrl;

    @c_2("base_url_auth")
    private String baseUrlAuth;

    @c_2("client_id")
    private String clientId;

    /**
     * Because the class is Serializable, this value is written out with every serialized instance.
     */
    @c_2("client_secret")
    private String clientSecret;

    @c_2("test_vin")
    private String testVin;

    @c_2("type")
    private UrgentlyEnvironment type;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBaseUrlAuth() {
        return baseUrlAuth;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getTestVin() {
        return testVin;
    }

    public UrgentlyEnvironment getType() {
        return type;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setBaseUrlAuth(String baseUrlAuth) {
        this.baseUrlAuth = baseUrlAuth;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setTestVin(String testVin) {
        this.testVin = testVin;
    }

    public void setType(UrgentlyEnvironment type) {
        this.type = type;
    }

}
