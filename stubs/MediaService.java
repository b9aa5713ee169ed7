// Stand-in for the app's media service (the real server can't be had here): answers
// GET /public/getkey with the key and GET /public/getarabic with the channel list it is given.
// Run: java stubs/MediaService.java <port> <key> <channels.json>
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class MediaService {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        serve(server, "/public/getkey", args[1].getBytes(StandardCharsets.UTF_8));
        serve(server, "/public/getarabic", Files.readAllBytes(Path.of(args[2])));
        server.start();
        System.out.println("Media service on port " + args[0]);
    }

    static void serve(HttpServer server, String path, byte[] body) {
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }
}
