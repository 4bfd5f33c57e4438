/*
 * Each constant's text equals its name, so getRelationType(r.toString()) returns r. Other strings,
 * lower case included, throw IllegalArgumentException.
 */
package io.swagger.client.model;

import java.io.Serializable;

public enum RelationType implements Serializable {
    Owner("Owner"),
    Guest("Guest");

    private final String text;

    RelationType(String s) {
        text = s;
    }

    public static RelationType getRelationType(String string) {
        return RelationType.valueOf(string);
    }

    public String toString() {
        return text;
    }
}
