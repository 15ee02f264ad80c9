/*
 * Part of the working replacement for the app's own server (see StubServer): the pictures that
 * the seed's records name (goods covers, shop icons...). A record names one as
 * HOST + "static/<name>.png"; the server puts its own base URL in place of HOST when it answers,
 * and serves each such path a small PNG of one solid colour, made from the name (so different
 * pictures look different).
 */
package app.server;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public final class StaticImages {

    /** The placeholder host the seed writes before "static/..."; answers carry the server's base URL instead. */
    public static final String HOST = "http://stub-server/";

    private static final int SIZE = 120;

    private StaticImages() {
    }

    static void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath();
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < SIZE; y++) for (int x = 0; x < SIZE; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }
}
