/*
 * Describes one view, read by Gson from the JSON keys QueryParameters, UrlTemplate and
 * UrlTemplateParameters: a query-parameter spec, a template string and a template-parameter spec.
 * The class is also Java-serializable. Every field has a getter, a setter and a with method that
 * returns this for chaining. Views holds an instance under the key rear-view.
 */
package se.evtanor.vcc.servicelayer.misc.cas.oldmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RearView implements Serializable {
    private static final long serialVersionUID = 1498264146042535088L;
    @Expose
    @SerializedName("QueryParameters")
    private QueryParameters queryParameters;
    @Expose
    @SerializedName("UrlTemplate")
    private String urlTemplate;
    @Expose
    @SerializedName("UrlTemplateParameters")
    private UrlTemplateParameters urlTemplateParameters;

    public QueryParameters getQueryParameters() {
        return this.queryParameters;
    }

    public void setQueryParameters(QueryParameters queryParameters) {
        this.queryParameters = queryParameters;
    }

    public String getUrlTemplate() {
        return this.urlTemplate;
    }

    public void setUrlTemplate(String urlTemplate) {
        this.urlTemplate = urlTemplate;
    }

    public UrlTemplateParameters getUrlTemplateParameters() {
        return this.urlTemplateParameters;
    }

    public void setUrlTemplateParameters(UrlTemplateParameters urlTemplateParameters) {
        this.urlTemplateParameters = urlTemplateParameters;
    }

    public RearView withQueryParameters(QueryParameters queryParameters) {
        this.queryParameters = queryParameters;
        return this;
    }

    public RearView withUrlTemplate(String urlTemplate) {
        this.urlTemplate = urlTemplate;
        return this;
    }

    public RearView withUrlTemplateParameters(UrlTemplateParameters urlTemplateParameters) {
        this.urlTemplateParameters = urlTemplateParameters;
        return this;
    }
}
