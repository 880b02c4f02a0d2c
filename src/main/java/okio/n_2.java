package okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Every method only forwards to Okio and adds no logic, so results and thrown exceptions are
 * exactly those of the target.
 */
public final class n_2 {

    public static final Sink h(OutputStream out) {
        return Okio.sink(out);
    }

    public static final Sink b() {
        return Okio.blackhole();
    }

    public static final Sink a(File file) throws FileNotFoundException {
        return Okio.appendingSink(file);
    }

    public static final Sink g(File file, boolean append) throws FileNotFoundException {
        return Okio.sink(file, append);
    }

    // Variant with a defaults mask and an extra marker argument; f passes mask 1 and null.
    public static Sink j(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
        return Okio.sink(file, (mask & 1) == 0 && append); // mask bit 1 means append takes its default, false
    }

    /**
     * Goes through j with append fixed to false, unlike a, which forwards the same File straight
     * to Okio.appendingSink.
     */
    public static final Sink f(File file) throws FileNotFoundException {
        return j(file, false, 1, null);
    }

    public static final Sink i(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    public static final Source k(File file) throws FileNotFoundException {
        return Okio.source(file);
    }

    public static final Source l(InputStream in) {
        return Okio.source(in);
    }

    public static final BufferedSource d(Source source) {
        return Okio.buffer(source);
    }

    public static final boolean e(AssertionError e) {
        return Okio.isAndroidGetsocknameError(e);
    }

    public static final Source m(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    public static final BufferedSink c(Sink sink) {
        return Okio.buffer(sink);
    }
}
