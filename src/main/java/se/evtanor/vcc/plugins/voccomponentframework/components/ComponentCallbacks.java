package se.evtanor.vcc.plugins.voccomponentframework.components;

/**
 * Callbacks a component takes from the screen that holds it beyond bind: the parallax progress of a
 * scrolling header, from -1 to 1.
 */
public interface ComponentCallbacks {

    void onParallaxChanged(float parallaxProgress);
}
