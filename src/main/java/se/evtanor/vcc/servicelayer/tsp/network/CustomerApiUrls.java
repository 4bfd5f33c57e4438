/*
 * Maps an environment and a region to the base URL of a customer REST API, each ending in rest/
 * with a trailing slash. getBaseUrl uses the QA table for QA and the Prod table for Prod. Every
 * other environment falls back to an inline table whose URLs match the Prod ones. In each table
 * the regions share three hosts: one for Europe, AsiaOthers, Oceania and SouthAmerica, one for
 * Africa and NorthAmerica, and one for China.
 */
package se.evtanor.vcc.servicelayer.tsp.network;

import com.galrebex.environment.domain.entity.Environment;
import com.galrebex.network.region.domain.Region;

public class CustomerApiUrls {
    /**
     * A null environment or region throws NullPointerException at the switch, before any case is
     * tried.
     */
    public static String getBaseUrl(Environment environment, Region region) {
        switch (environment) {
            case Prod:
                return getProdBaseUrl(region);
            case QA:
                return getQaBaseUrl(region);
            default:
                // Example: an environment other than Prod or QA with Region.NorthAmerica returns
                // the api-na host, the same string getProdBaseUrl gives.
                switch (region) {
                    case Europe:
                    case AsiaOthers:
                    case Oceania:
                        return "https://api.telematics.example/customerapi/rest/";
                    case Africa:
                    case NorthAmerica:
                        return "https://api-na.telematics.example/customerapi/rest/";
                    case SouthAmerica:
                        return "https://api.telematics.example/customerapi/rest/";
                    case China:
                        return "https://api-cn.telematics.example/customerapi/rest/";
                }
                // Reached only for a Region constant not listed above, since each listed case
                // returns.
                throw new UnsupportedOperationException("The provided region is not supported");
        }
    }

    public static String getProdBaseUrl(Region region) {
        switch (region) {
            case Europe:
            case AsiaOthers:
            case Oceania:
                return "https://api.telematics.example/customerapi/rest/";
            case Africa:
            case NorthAmerica:
                return "https://api-na.telematics.example/customerapi/rest/";
            case SouthAmerica:
                return "https://api.telematics.example/customerapi/rest/";
            case China:
                return "https://api-cn.telematics.example/customerapi/rest/";
        }
        throw new UnsupportedOperationException("The provided region is not supported");
    }

    /**
     * Same region grouping as getProdBaseUrl, but with qa-prefixed hosts.
     */
    public static String getQaBaseUrl(Region region) {
        switch (region) {
            case Europe:
            case AsiaOthers:
            case Oceania:
                return "https://qa-api.telematics.example/customerapi/rest/";
            case Africa:
            case NorthAmerica:
                return "https://qa-api-na.telematics.example/customerapi/rest/";
            case SouthAmerica:
                return "https://qa-api.telematics.example/customerapi/rest/";
            case China:
                return "https://qa-api-cn.telematics.example/customerapi/rest/";
        }
        throw new UnsupportedOperationException("The provided region is not supported");
    }
}
