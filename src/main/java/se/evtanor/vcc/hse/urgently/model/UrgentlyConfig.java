/*
 * Holds one environment's connection settings as read by Gson. Each @SerializedName maps a
 * snake_case JSON key, such as base_url, to its field, and the getters and setters only read and
 * write those fields. Any field whose key is absent from the JSON stays null.
 */
package se.evtanor.vcc.hse.urgently.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UrgentlyConfig implements Serializable {

    @SerializedName("base_url")
    private String baseUrl;

    @SerializedName("base_url_auth")
    private String baseUrlAuth;

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("client_secret")
    private String clientSecret;

    @SerializedName("test_vin")
    private String testVin;

    /**
     * Gson matches this value against UrgentlyEnvironment's constants, and a value that matches
     * none of them becomes null.
     */
    @SerializedName("type")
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
