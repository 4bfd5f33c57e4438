/*
 * Plain serializable pair of a name and its suggestion strings.
 */
package se.evtanor.vcc.common.model.nokiaobjects;

import java.io.Serializable;

public class NKSuggestion implements Serializable {

    public String name;
    public String[] suggestions;

}
