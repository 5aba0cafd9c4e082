package app.ads;

/**
 * Marks the dispatchers that continue the location-information flows.
 */
public interface LocationInfoAltCallback {
}
