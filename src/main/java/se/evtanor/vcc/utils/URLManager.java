/*
 * Builds URLs for account web pages and a few fixed services, choosing hosts from the region and
 * server environment held in ServerSettings. The constructor takes ServerSettings and ISettings
 * from the BaseApplication singleton, so that singleton must already be set, and it parses
 * language and market once from the global_language string resource. getAccountUrl puts together
 * the region base host, a page path per Type, a market/language query, an optional URL-encoded
 * username from the stored USER object, and a fixed source parameter.
 */
package se.evtanor.vcc.utils;

import java.net.URLEncoder;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.businessLayer.ISettings;
import se.evtanor.vcc.common.model.RegionType;
import se.evtanor.vcc.common.model.ServerEnvironment;
import se.evtanor.vcc.common.model.User;
import se.evtanor.vcc.managers.ServerSettings;
import se.evtanor.vcc.plugins.logging.LogFacade;

public class URLManager {

    private final String tag = this.getClass().getSimpleName();
    private final String configurationsUrl = "https://gw.consumer.api.carmaker.example/voc/configurations";
    private final String qaConfigurationsUrl = "https://gw.qa.consumer.api.carmaker.example/voc/configurations";
    private final String visualizationsUrl = "https://gw.qa.consumer.api.carmaker.example/cas/visualizations/vehicles/";

    private final ServerSettings serverSettings;
    private final ISettings settings;
    /**
     * Set once in the constructor; both become empty strings if parsing fails.
     */
    private String market;
    private String language;

    public URLManager() {
        serverSettings = BaseApplication.instance.getServerSettings();
        settings = BaseApplication.instance.getSettings();
        loadMarketAndLanguage();
    }

    public enum Type {
        CHANGE_USERNAME,
        CHANGE_PASSWORD,
        RESET_PASSWORD,
        DELETE_ACCOUNT,
        MANAGE_ACCOUNT
    }

    public String getIncardeliveryUrl() {
        final ServerEnvironment env = serverSettings.getServerEnvironment();

        String url = "https://incardelivery.carmaker.example";
        // Only Qa switches to a different host; every other environment keeps the default.
        switch (env) {
            case Qa:
                url = "https://qa-incardelivery.carmaker.example";
                break;
        }

        return url;
    }

    public String getLegalUrl() {
        return "http://support.carmaker.example/legal";
    }

    public String getConfigurationsUrl() {
        return configurationsUrl;
    }

    /**
     * The pieces are appended in a fixed order: base, path, "?market=M&language=L", an optional
     * "&username=U", then "&source=VOC". For example, MANAGE_ACCOUNT with language "sv", market
     * "SE" and username "a b" ends with
     * landing.html?market=SE&language=sv&username=a+b&source=VOC, because URLEncoder turns the
     * space into +.
     */
    public String getAccountUrl(Type type) {
        String path = getAccountIdBaseUrl();
        path += getAccountPagePath(type);

        String query = buildMarketQuery();
        String url = path + query;

        // The reset-password page never receives a username.
        if (Type.RESET_PASSWORD != type) {
            String username = null;
            try {
                // If reading the stored user or encoding the name throws, the error is logged and
                // the URL is still returned, without a username whenever username is still null at
                // that point.
                User user = settings.getObject("USER", User.class);
                if (user != null) {
                    username = user.getUsername();
                    username = URLEncoder.encode(username, "UTF-8");
                }
            } catch (Exception e) {
                LogFacade.getLogger().d(tag, "Get Carmaker ID Url");
                LogFacade.getLogger().logException(tag, e);
            }

            if (username != null) {
                url += ("&username=" + username);
            }
        }

        url += "&source=VOC";
        return url;
    }

    private String getAccountPagePath(Type type) {
        String path = "";
        switch (type) {
            case CHANGE_USERNAME:
                path = "/CarmakerAccount/pages/management/protected/changeuser.html";
                break;
            case CHANGE_PASSWORD:
                path = "/CarmakerAccount/pages/management/protected/changepass.html";
                break;
            case RESET_PASSWORD:
                path = "/CarmakerAccount/pages/management/resetpassword.html";
                break;
            case DELETE_ACCOUNT:
                path = "/CarmakerAccount/pages/management/protected/deleteuser.html";
                break;
            case MANAGE_ACCOUNT:
                path = "/CarmakerAccount/pages/management/landing.html";
                break;
        }
        return path;
    }

    public String getAccountIdBaseUrl() {
        String url;

        RegionType type = serverSettings.getRegionType();
        ServerEnvironment environment = serverSettings.getServerEnvironment();

        // Any region other than China or NorthAmerica uses the Europe host table.
        switch (type) {
            case China:
                url = getChinaAccountIdUrl(environment);
                break;
            case NorthAmerica:
                url = getNorthAmericaAccountIdUrl(environment);
                break;
            default:
                url = getEuropeAccountIdUrl(environment);
        }

        return url;
    }

    private String getChinaAccountIdUrl(ServerEnvironment env) {
        String url;

        // Qa and Test share one host; every other environment gets the default host.
        switch (env) {
            case Qa:
                url = "https://carmakerid.cn.qa.carmaker.example";
                break;
            case Test:
                url = "https://carmakerid.cn.qa.carmaker.example";
                break;
            default:
                url = "https://carmakerid.cn.carmaker.example";
        }

        return url;
    }

    private String getNorthAmericaAccountIdUrl(ServerEnvironment env) {
        String url;

        switch (env) {
            case Qa:
                url = "https://carmakerid.eu.qa.carmaker.example";
                break;
            case Test:
                url = "https://cepinet.eu.test.carmaker.example";
                break;
            default:
                url = "https://carmakerid.eu.carmaker.example";
        }

        return url;
    }

    private String getEuropeAccountIdUrl(ServerEnvironment env) {
        String url;

        switch (env) {
            case Qa:
                url = "https://carmakerid.eu.qa.carmaker.example";
                break;
            case Test:
                url = "https://cepinet.eu.test.carmaker.example";
                break;
            default:
                url = "https://carmakerid.eu.carmaker.example";
        }

        return url;
    }

    private void loadMarketAndLanguage() {
        try {
            // The resource is split on the underscore into language then market, so "sv_SE" gives
            // language "sv" and market "SE". A value with no underscore throws on strings[1], and
            // the catch then resets both fields to "".
            String[] strings = BaseApplication.instance.getString(R.string.global_language).split("\\_");
            language = strings[0];
            market = strings[1];
        } catch (Exception e) {
            market = "";
            language = "";
        }
    }

    private String buildMarketQuery() {
        // With parsing failed, this yields "?market=&language=".
        return "?market=" + market + "&language=" + language;
    }

    public String getLanguage() {
        return language;
    }
}
