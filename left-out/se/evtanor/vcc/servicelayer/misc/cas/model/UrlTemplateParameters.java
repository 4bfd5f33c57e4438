/*
 * A serializable Gson model holding a Profile and a BaseUrl, read from the JSON keys profile and
 * baseUrl.
 */
package se.evtanor.vcc.serviceLayer.misc.cas.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UrlTemplateParameters
        implements Serializable {

    /**
     * A fixed serial version used for Java serialization of this class.
     */
    private final static long serialVersionUID = 696644802418476189L;
    @SerializedName("profile")
    @Expose
    private Profile profile;
    @SerializedName("baseUrl")
    @Expose
    private BaseUrl baseUrl;

    /**
     * @return the profile
     */
    public Profile getProfile() {
        return profile;
    }

    /**
     * @param profile the profile to set
     */
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /**
     * Sets profile and returns this object for chaining, while baseUrl has only a plain setter, so
     * it cannot be set in the same chained expression.
     */
    public UrlTemplateParameters withProfile(Profile profile) {
        this.profile = profile;
        return this;
    }

    /**
     * @return the baseUrl
     */
    public BaseUrl getBaseUrl() {
        return baseUrl;
    }

    /**
     * @param baseUrl the baseUrl to set
     */
    public void setBaseUrl(BaseUrl baseUrl) {
        this.baseUrl = baseUrl;
    }

}
