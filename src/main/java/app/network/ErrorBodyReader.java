/*
 * Wraps an HttpURLConnection to build a readable failure message. readErrorBody returns null for a
 * 2xx response; otherwise it returns a header with the URL and status, followed by the error
 * stream's lines. close disconnects the connection, and as a Closeable the reader works in
 * try-with-resources.
 */
package app.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import app.logging.Logger2;

public final class ErrorBodyReader implements Closeable {
    public final HttpURLConnection connection;

    public ErrorBodyReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void close() {
        connection.disconnect();
    }

    public String readErrorBody() {
        try {
            // Integer division keeps the status class, so 204 gives 2 and returns null, while 404
            // gives 4 and goes on. If reading the status throws, the check is skipped and the
            // later getResponseCode call may throw into the catch below.
            if (connection.getResponseCode() / 100 == 2) return null;
        } catch (IOException ignored) {}
        try {
            StringBuilder builder = new StringBuilder();
            builder
                    .append("Unable to fetch ")
                    .append(connection.getURL())
                    .append(". Failed with ")
                    .append(connection.getResponseCode())
                    .append("\n");

            InputStream errorStream = connection.getErrorStream();
            // With no error stream, only the header line is returned.
            if (errorStream == null) return builder.toString();
            BufferedReader reader =
                    new BufferedReader(
                            new InputStreamReader(errorStream)
                    );
            StringBuilder out = new StringBuilder();
            try {
                String line;
                // readLine strips line terminators, so each line is ended again with '\n'. The
                // reader uses the platform default charset.
                while ((line = reader.readLine()) != null) {
                    out.append(line);
                    out.append('\n');
                }
            } finally {
                // Closing in finally releases the stream even when reading fails; errors from
                // close are ignored.
                try { reader.close(); } catch (Exception ignore) {}
            }
            builder.append(out);
            return builder.toString();
        } catch (IOException e) {
            Logger2.error("get error failed ", e);
            // On I/O failure, the exception message is returned instead of the report, and that
            // message may be null.
            return e.getMessage();
        }
    }
}
