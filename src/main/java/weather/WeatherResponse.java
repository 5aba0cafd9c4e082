/*
 * Plain fields a converter fills by name from the weather answer: the place name, the nested main
 * readings, the wind speed, and a list of conditions, each with a label and a description.
 */
package weather;

import java.util.List;

/**
 * The parts of the weather service's answer that the live-weather screen shows.
 */
public final class WeatherResponse {
    public String name;
    public Main main;
    public Wind wind;
    public List<Condition> weather;

    public static final class Main {
        public double temp;
        public int humidity;
        public int pressure;
    }

    public static final class Wind {
        public double speed;
    }

    public static final class Condition {
        public String main;
        public String description;
    }
}
