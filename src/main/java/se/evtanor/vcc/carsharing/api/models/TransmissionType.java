/*
 * Defines two transmission kinds whose display text equals the constant name, so toString output
 * can be passed back to getTransmissionType.
 */
package se.evtanor.vcc.carsharing.api.models;

public enum TransmissionType {
    Manual("Manual"),
    Automatic("Automatic");
    private final String text;

    TransmissionType(String text) {
        this.text = text;
    }

    public static TransmissionType getTransmissionType(String type) {
        // valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
        // NullPointerException for null.
        return TransmissionType.valueOf(type);
    }

    @Override
    public String toString() {
        return text;
    }
}
