package se.evtanor.vcc.servicelayer.misc.cas.oldmodel;

import g.i.d.q.a;
import g.i.d.q.c;

import java.io.Serializable;

/**
 * Holds the baseUrl and profile options, each null until set. withProfile changes this object and
 * returns it.
 */
public class UrlTemplateParameters implements Serializable {
    private static final long serialVersionUID = 696644802418476189L;
    @a
    @c("baseUrl")
    private BaseUrl baseUrl;
    @a
    @c("profile")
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
