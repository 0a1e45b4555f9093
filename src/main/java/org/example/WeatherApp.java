/*
 * Fetches each command-line city's weather through WeatherFetcher and prints its lines in order;
 * an IOException for one city goes to standard error and the remaining cities still run.
 */
package org.example;

import java.io.IOException;

import org.example.models.WeatherData;
import org.example.models.WeatherLine;
import org.example.request.WeatherFetcher;

/**
 * Prints the weather report of each city named on the command line, in order.
 */
public class WeatherApp {
    public static void main(String[] args) {
        // With no arguments only this usage line is printed, because the loop below then has
        // nothing to iterate.
        if (args.length == 0) {
            System.err.println("Usage: WeatherApp <city> [<city> ...]");
        }
        for (String city : args) {
            try {
                WeatherData weatherData = WeatherFetcher.fetchWeatherData(city);
                for (WeatherLine line : weatherData.getLines()) {
                    System.out.println(line.getContent());
                }
            } catch (IOException e) {
                System.err.println("Could not fetch the weather for " + city + ": " + e);
            }
        }
    }
}
