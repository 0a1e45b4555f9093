/*
 * Starts the program by passing the command-line arguments unchanged to WeatherApp.main.
 */
package org.example;

public class App {
    public static void main(String[] args) {
        WeatherApp.main(args);
    }
}
