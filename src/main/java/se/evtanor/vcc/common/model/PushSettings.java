/*
 * Empty serializable model with only a public no-argument constructor.
 */
package se.evtanor.vcc.common.model;

import java.io.Serializable;

class PushSettings implements Serializable {
    public PushSettings() {
    }
}
