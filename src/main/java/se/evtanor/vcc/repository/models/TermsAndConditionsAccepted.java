/*
 * Serializable holder of one string-to-long map, created empty; the getter returns the live map,
 * so callers change it in place.
 */
package se.evtanor.vcc.repository.models;

import java.io.Serializable;
import java.util.HashMap;

public class TermsAndConditionsAccepted implements Serializable{

    private final HashMap<String, Long> acceptedHashMap = new HashMap<>();

    public HashMap<String, Long> getAcceptedHashMap() {
        return acceptedHashMap;
    }
}
