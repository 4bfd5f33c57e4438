package se.evtanor.vcc.common.model;

import java.io.Serializable;

public abstract class UrlResource implements Serializable {

    protected String url;

    /**
     * Get the URL of a resource.
     *
     * @return URL {@link String}
     */
    public String getUrl() {
        return url;
    }

    /**
     * see {@link #getUrl()}
     */
    public String getUri() {
        // Same field as getUrl, so after setUrl both return the same value.
        return url;
    }

    /**
     * Set the URL of a resource.
     *
     * @param url {@link String} the URL
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
