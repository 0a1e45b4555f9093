/*
 * Holds a city name and its report lines in the order they are added, with lines appended one at a
 * time.
 */
package org.example.models;

import java.util.ArrayList;
import java.util.List;

public class WeatherData {
    private final String city;
    private final List<WeatherLine> lines;

    public WeatherData(String city) {
        this.city = city;
        this.lines = new ArrayList<>();
    }

    public void addLine(WeatherLine line) {
        lines.add(line);
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the internal list itself, so changes made by callers change this object.
     */
    public List<WeatherLine> getLines() {
        return lines;
    }
}
