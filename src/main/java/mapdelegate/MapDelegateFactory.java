package mapdelegate;

/**
 * Makes the map delegate the app shows its maps with. Google Maps is the map library the app has.
 */
public final class MapDelegateFactory {

    private MapDelegateFactory() {
    }

    public static MapDelegate create() {
        return new GoogleMapViewDelegate();
    }
}
