/*
 * Keeps a core.Settings2 together with an org.slf4j.event.a_2 built from a given Level and that
 * same Settings2.
 */
package settings;

import org.slf4j.event.Level;

public class LevelledLogger implements Tag {
    public core.Settings2 store;
    public org.slf4j.event.a_2 eventLogger;

    public LevelledLogger(core.Settings2 processor, Level level) {
        this.store = processor;
        this.eventLogger = new org.slf4j.event.a_2(level, processor);
    }
}
