/*
 * Credentials and token subject of a user, stored through Settings.
 */
package se.evtanor.vcc.common.model;

import se.evtanor.vcc.domain.Settings;

public interface IUser {

    String getUsername();

    String getPassword();

    String getTokenSub();

    void save(Settings settings);
}
