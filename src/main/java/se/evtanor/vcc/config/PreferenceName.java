/*
 * Holds two string keys that name the server environment and server region preferences.
 */
package se.evtanor.vcc.config;

import java.io.Serializable;

public class PreferenceName implements Serializable {
    public static final String SHARED_PREFERENCES_SERVER_ENVIRONMENT = "serverEnvironment";
    public static final String SHARED_PREFERENCES_SERVER_REGION = "serverRegion";
}
