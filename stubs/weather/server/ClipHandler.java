// Stands in for the server of the voice-broadcast clips, beside WeatherServer: GET /clips/{name}. The clips it holds
// are the number clips (name all digits: temperatures, wind levels, city codes), each a short silent WAV made here;
// any other name is 404. register() adds it to a server and points the app's cloud-config setting "voice.clip_url"
// (read by com.weather.app.home.audio.download.ClipSource.baseUrl through AppContextHolder.lookup) at it.
package weather.server;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import App.base.common.AppContextHolder;

public class ClipHandler implements HttpHandler {

    public static final String PATH = "/clips/";

    public static void register(HttpServer http, String baseUrl, Context context) {
        http.createContext(PATH, new ClipHandler());
        context.getSharedPreferences(AppContextHolder.CLOUD_CONFIG, Context.MODE_PRIVATE).edit()
                .putString("voice.clip_url", baseUrl + PATH).commit();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = path.substring(path.lastIndexOf('/') + 1).matches("\\d+") ? wav(800) : null;
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    /** A mono 8 kHz 8-bit PCM WAV of the given number of silent samples (800 = 0.1 s). */
    static byte[] wav(int samples) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("RIFF".getBytes(), 0, 4);
        le(out, 36 + samples, 4);
        out.write("WAVEfmt ".getBytes(), 0, 8);
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, 8000, 4);
        le(out, 8000, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.write("data".getBytes(), 0, 4);
        le(out, samples, 4);
        for (int i = 0; i < samples; i++) {
            out.write(128);
        }
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(value >> (8 * i));
        }
    }
}
