/*
 * Wraps one line of report text in an object whose text cannot change.
 */
package org.example.models;

public class WeatherLine {
    private final String content;

    public WeatherLine(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
