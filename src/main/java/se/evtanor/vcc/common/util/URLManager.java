/*
 * Builds account-portal web addresses for changing the username or password, resetting the
 * password or deleting the account. The constructor takes the TSP settings and the account manager
 * from the application instance, then splits the global_language resource into a language and a
 * market. buildUrl joins four pieces in turn: a base address chosen by region and server
 * environment, a page path for the Type, the market and language query, and the URL-encoded
 * username for every type except RESET_PASSWORD. It then ends the address with a fixed source
 * parameter.
 */
package se.evtanor.vcc.common.util;

import java.net.URLEncoder;

import se.evtanor.vcc.R;
import se.evtanor.vcc.account.AccountManager;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.common.model.RegionType;
import se.evtanor.vcc.common.model.ServerEnvironment;
import se.evtanor.vcc.tsp.TspSettings;

public class URLManager {

    private final TspSettings settings;
    private final AccountManager userAccount;

    /**
     * Stays empty, like market, when the global_language resource cannot be read or has no
     * underscore.
     */
    private String language;

    private String market;

    /**
     * Base addresses; getBaseUrl picks one by region and environment, and the page path is
     * appended to it.
     */
    private final String euQaUrl = "https://accounts.eu.qa.carmaker.example";
    private final String euTestUrl = "https://portal.eu.test.carmaker.example";
    private final String euUrl = "https://accounts.eu.carmaker.example";
    private final String cnQaUrl = "https://accounts.cn.qa.carmaker.example";
    private final String cnQaAltUrl = "https://accounts.cn.qa.carmaker.example";
    private final String cnUrl = "https://accounts.cn.carmaker.example";
    private final String euQaAltUrl = "https://accounts.eu.qa.carmaker.example";
    private final String euTestAltUrl = "https://portal.eu.test.carmaker.example";
    private final String euAltUrl = "https://accounts.eu.carmaker.example";

    public enum Type {
        CHANGE_USERNAME,
        CHANGE_PASSWORD,
        RESET_PASSWORD,
        DELETE_ACCOUNT
    }

    public URLManager() {
        this.settings = BaseApplication.instance.getTspSettings();
        this.userAccount = BaseApplication.instance.getManagerProvider().getAccountManager();
        loadLocale();
    }

    /** Splits the global_language resource ("language_market") into language and market. */
    private void loadLocale() {
        try {
            String globalLang = BaseApplication.instance.getString(R.string.global_language);
            String[] params = globalLang.split("\\_");
            language = params[0];
            market = params[1];
        } catch (Exception e) {
            market = "";
            language = "";
        }
    }

    /**
     * For example, an EU Live setup with CHANGE_PASSWORD, locale "sv_SE" and user "a b" gives
     * euUrl, then the changepass path, then ?market=SE&language=sv&username=a+b&source=VOC.
     */
    public String buildUrl(Type type) {
        String url = getBaseUrl();
        url += getPagePath(type);
        // The query begins with '?', so it must follow the path and come before the '&' parameters
        // added below.
        url += buildQuery();

        String userName;
        // RESET_PASSWORD never reads the account; every other type calls getAccount() and needs it
        // to return an account.
        if (Type.RESET_PASSWORD != type) {
            userName = userAccount.getAccount().getUsername();
            try {
                userName = URLEncoder.encode(userName, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

            url += "&username=" + userName;
        }

        url += "&source=VOC";

        return url;
    }

    private String getPagePath(Type type) {
        String url;
        switch (type) {
            case CHANGE_USERNAME:
                url = "/AccountPortal/pages/management/protected/changeuser.html";
                break;
            case CHANGE_PASSWORD:
                url = "/AccountPortal/pages/management/protected/changepass.html";
                break;
            case RESET_PASSWORD:
                url = "/AccountPortal/pages/management/resetpassword.html";
                break;
            case DELETE_ACCOUNT:
                url = "/AccountPortal/pages/management/protected/deleteuser.html";
                break;
            // With an empty path the result is just the base address followed by the query.
            default:
                url = "";
                break;
        }
        return url;
    }

    private String buildQuery() {
        return "?market=" + market + "&language=" + language;
    }


    private String getBaseUrl() {
        String url;
        RegionType region = settings.getRegionType();
        ServerEnvironment serverType = settings.getServerEnvironment();
        // A null region or environment makes these enum switches throw NullPointerException; every
        // region other than China and NorthAmerica uses the EU addresses.
        switch (region) {
            case China:
                url = getChinaBaseUrl(serverType);
                break;

            case NorthAmerica:
                url = getNorthAmericaBaseUrl(serverType);
                break;

            default:
                url = getEuBaseUrl(serverType);
                break;
        }

        return url;
    }

    private String getChinaBaseUrl(ServerEnvironment serverType) {
        String url;
        switch (serverType) {
            case Live:
                url = cnUrl;
                break;
            case Test:
                // Test and Qa both map to cnQaUrl; Live and any other environment get cnUrl.
                url = cnQaUrl;
                break;
            case Qa:
                url = cnQaUrl;
                break;
            default:
                url = cnUrl;
                break;
        }

        return url;
    }

    private String getNorthAmericaBaseUrl(ServerEnvironment serverType) {
        String url;
        // Gives the same address as getEuBaseUrl for every environment.
        switch (serverType) {
            case Live:
                url = euUrl;
                break;
            case Test:
                url = euTestUrl;
                break;
            case Qa:
                url = euQaUrl;
                break;
            default:
                url = euUrl;
                break;
        }

        return url;
    }

    private String getEuBaseUrl(ServerEnvironment serverType) {
        String url;
        switch (serverType) {
            case Live:
                url = euUrl;
                break;
            case Test:
                url = euTestUrl;
                break;
            case Qa:
                url = euQaUrl;
                break;
            default:
                url = euUrl;
                break;
        }

        return url;
    }

    /**
     * Empty when the locale resource could not be split into two parts.
     */
    public String getLanguage() {
        return language;
    }

}
