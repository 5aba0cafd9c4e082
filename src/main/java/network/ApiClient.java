/*
 * Static slots for the weather base URL and a shared Retrofit instance, both null until assigned;
 * the private constructor blocks instantiation.
 */
package network;

import retrofit2.Retrofit;

/**
 * Holds the weather service's Retrofit client, built once by MultiTask(String) and shared.
 */
public final class ApiClient {
    /** The weather service's base URL; the weather screen sets it from R.string.weather_base_url. */
    public static String baseUrl;
    public static Retrofit instance;

    private ApiClient() {
    }
}
