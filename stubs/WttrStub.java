// Stand-in for the wttr.in weather service, for runs without internet access.
// Serves GET /<city> as a <pre> page from stubs/reports/<city>.txt, or 404.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class WttrStub {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            // Reports come from fixed local files named by the lowercased city, unlike wttr.in,
            // which serves live forecasts.
            Path report = Path.of("stubs/reports", exchange.getRequestURI().getPath().substring(1).toLowerCase() + ".txt");
            boolean found = Files.isRegularFile(report);
            byte[] body = found
                    ? ("<html><body><pre>" + Files.readString(report) + "</pre>").getBytes() : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
