/*
 * Retrofit interface: one GET on data/2.5/weather, resolved against the client's base URL, with
 * each map entry sent as a query parameter.
 */
package weather;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The weather service: the current weather at a place given by the query (lat, lon, units, appId).
 */
public interface WeatherApi {
    @GET("data/2.5/weather")
    Call<WeatherResponse> getCurrentWeather(@QueryMap Map<String, String> query);
}
