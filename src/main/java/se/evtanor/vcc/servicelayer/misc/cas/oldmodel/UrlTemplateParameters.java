/*
 * Pairs a BaseUrl spec and a Profile spec, read by Gson from the lowercase JSON keys baseUrl and
 * profile; the class is also Java-serializable. Both fields have getters and setters. Only profile
 * has a chaining with method, so baseUrl can be set only through setBaseUrl.
 */
package se.evtanor.vcc.servicelayer.misc.cas.oldmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UrlTemplateParameters implements Serializable {
    private static final long serialVersionUID = 696644802418476189L;
    @Expose
    @SerializedName("baseUrl")
    private BaseUrl baseUrl;
    @Expose
    @SerializedName("profile")
    private Profile profile;

    public BaseUrl getBaseUrl() {
        return this.baseUrl;
    }

    public void setBaseUrl(BaseUrl baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Profile getProfile() {
        return this.profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public UrlTemplateParameters withProfile(Profile profile) {
        this.profile = profile;
        return this;
    }
}
