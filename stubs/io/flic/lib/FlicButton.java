/*
 * Stand-in for the Flic button SDK's FlicButton (io.flic:fliclib-android): no registry here serves it, and
 * the button is a Bluetooth device that is not rebuilt. Only what the app's button model reads: the
 * button's id, colour, name and connection status, as the SDK hands them over.
 */
package io.flic.lib;

public class FlicButton {

    private final String buttonId;
    private final String color;
    private final String name;
    private final int connectionStatus;

    public FlicButton(String buttonId, String color, String name, int connectionStatus) {
        this.buttonId = buttonId;
        this.color = color;
        this.name = name;
        this.connectionStatus = connectionStatus;
    }

    public String getButtonId() {
        return buttonId;
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }
}
