/*
 * Runs App.main against a local HTTP server that answers in place of the weather service, captures
 * standard output, and checks that only cities served a 200 page with a <pre> block produce a
 * report, in argument order.
 */
package org.example;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;
import org.junit.Test;

public class AppTest {
    @Test
    public void printsEachFetchedReportAndGoesOnAfterFailures() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // building the weather.url property.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String city = exchange.getRequestURI().getPath().substring(1);
            // Nowhere gets a page with no <pre> block and Atlantis below gets status 404, so
            // neither city appears in the expected output.
            byte[] body = ("<html><body>" + (city.equals("Nowhere") ? "" : "<pre>" + city + " sunny\n+20 C</pre>")).getBytes();
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            exchange.sendResponseHeaders(city.equals("Atlantis") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("weather.url", "http://localhost:" + server.getAddress().getPort() + "/");
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            App.main(new String[] {"London", "Atlantis", "Nowhere", "Paris"});
        } finally {
            System.setOut(out);
            server.stop(0);
        }
        assertEquals(String.format("Weather report: London%n%nLondon sunny%n+20 C%n"
                + "Weather report: Paris%n%nParis sunny%n+20 C%n"), captured.toString());
    }
}
