/*
 * Lists the invitation kinds, and each constant's text equals its own name, so
 * getInvitationType(t.toString()) returns t. valueOf is case-sensitive and throws
 * IllegalArgumentException for any other string.
 */
package io.swagger.client.model;

import java.io.Serializable;

public enum InvitationType implements Serializable {
    P2PCarSharing("P2PCarSharing"),
    CarSharingVoucher("CarSharingVoucher"),
    Fleet("Fleet"),
    TestDrive("TestDrive");

    private final String text;

    InvitationType(String s) {
        text = s;
    }

    public static InvitationType getInvitationType(String string) {
        return InvitationType.valueOf(string);
    }

    public String toString() {
        return text;
    }
}
