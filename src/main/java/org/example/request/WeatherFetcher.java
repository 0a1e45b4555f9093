/*
 * Downloads a city's weather page, takes the text of its first pre element, and builds a
 * WeatherData whose lines begin with a title line and a blank line.
 */
package org.example.request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.example.models.WeatherData;
import org.example.models.WeatherLine;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class WeatherFetcher {
    private static final String BASE_URL = "https://wttr.in/";

    public static WeatherData fetchWeatherData(String city) throws IOException {
        // If the weather.url system property is set, it replaces the base address, and the ?0QT
        // query is added after the city.
        String url = System.getProperty("weather.url", BASE_URL) + city + "?0QT";
        Document doc = Jsoup.connect(url).get();
        Element preElement = doc.selectFirst("pre");

        WeatherData weatherData = new WeatherData(city);

        // If the page has no pre element, the result keeps the city but has no lines.
        if (preElement != null) {
            List<String> lines = new ArrayList<>();
            lines.add("Weather report: " + city);
            lines.add("");

            // Split the preformatted report into lines
            String[] rawLines = preElement.wholeText().split("\n");
            Collections.addAll(lines, rawLines);

            for (String line : lines) {
                weatherData.addLine(new WeatherLine(line));
            }
        }

        return weatherData;
    }
}
