/*
 * Holds a user's login name, password, first and last names, token subject and a
 * VOCFlicButtonHolder, and saves itself whole into Settings under SettingsImpl.USER_AUTH. The
 * username and password setters turn null into an empty string, so those two fields stay non-null.
 * Credential validity is either a stored flag or a fresh check of both strings through
 * UsernameValidator.
 */
package se.evtanor.vcc.common.model;

import java.io.Serializable;

import se.evtanor.vcc.domain.Settings;
import se.evtanor.vcc.domain.SettingsImpl;
import se.evtanor.vcc.ui.fragments.postlogin.flic.FlicModels.VOCFlicButtonHolder;

import app.core.common.helpers.validation.UsernameValidator;

public class User implements IUser, Serializable {

    private String username = "";
    private String password = "";
    private String firstName = "";
    private String lastName = "";
    private String tokenSub = "";
    private boolean credentialsValid;
    private VOCFlicButtonHolder vocFlicButtonHolder;

    /**
     * Both constructors give the user a new VOCFlicButtonHolder.
     */
    public User() {
        if (vocFlicButtonHolder == null) {
            vocFlicButtonHolder = new VOCFlicButtonHolder();
        }
    }

    public User(String username, String password) {
        vocFlicButtonHolder = new VOCFlicButtonHolder();
        setUsername(username);
        setPassword(password);
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getTokenSub() {
        return tokenSub;
    }

    @Override
    public String getUsername() {
        return username;
    }

    public VOCFlicButtonHolder getVocFlicButtonHolder() {
        return vocFlicButtonHolder;
    }

    private boolean isValid() {
        return UsernameValidator.isValidUsername(username) && UsernameValidator.isValidPassword(password);
    }

    public boolean isCredentialsValid() {
        // Returns true when the flag was set or when both strings pass validation. Setting the
        // flag to false therefore does not override credentials that pass the check.
        return credentialsValid || isValid();
    }

    @Override
    public void save(Settings settings) {
        // Stores this whole object, including the password and the button holder, under the
        // USER_AUTH key.
        settings.storeSerializableObject(SettingsImpl.USER_AUTH, this);
    }

    public void setCredentialsValid(boolean credentialsValid) {
        this.credentialsValid = credentialsValid;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    public void setTokenSub(String tokenSub) {
        this.tokenSub = tokenSub;
    }

    public void setUsername(String username) {
        this.username = username == null ? "" : username;
    }

    public void setVocFlicButtonHolder(VOCFlicButtonHolder vocFlicButtonHolder) {
        this.vocFlicButtonHolder = vocFlicButtonHolder;
    }

    @Override
    public String toString() {
        // Gives username:password only when a password is present; for example, user a with
        // password b gives a:b. An empty password gives an empty string.
        return password != null && !password.isEmpty() ? (username + ":" + password) : "";
    }
}
