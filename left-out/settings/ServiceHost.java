/*
 * Contract for a named service that exposes a log configuration and a SettingsStore, and can be
 * initialized.
 */
package settings;

public interface ServiceHost {

    core.LogConfig getConfig();

    SettingsStore getStore();

    String getName();

    void initialize();
}
