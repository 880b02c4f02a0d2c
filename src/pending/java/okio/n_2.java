package okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Every method only forwards to o or p and adds no logic, so results and thrown exceptions are
 * exactly those of the target.
 */
public final class n_2 {

    public static final Sink h(OutputStream out) {
        return o.e(out);
    }

    public static final Sink b() {
        return p.a();
    }

    public static final Sink a(File file) throws FileNotFoundException {
        return o.b(file);
    }

    public static final Sink g(File file, boolean append) throws FileNotFoundException {
        return o.d(file, append);
    }

    // Variant with a defaults mask and an extra marker argument; f passes mask 1 and null.
    public static Sink j(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
        return o.g(file, append, mask, marker);
    }

    /**
     * Goes through j with append fixed to false, unlike a, which forwards the same File straight
     * to o.b.
     */
    public static final Sink f(File file) throws FileNotFoundException {
        return j(file, false, 1, null);
    }

    public static final Sink i(Socket socket) throws IOException {
        return o.f(socket);
    }

    public static final Source k(File file) throws FileNotFoundException {
        return o.h(file);
    }

    public static final Source l(InputStream in) {
        return o.i(in);
    }

    public static final BufferedSource d(Source source) {
        return p.c(source);
    }

    public static final boolean e(AssertionError e) {
        return o.c(e);
    }

    public static final Source m(Socket socket) throws IOException {
        return o.j(socket);
    }

    public static final BufferedSink c(Sink sink) {
        return p.b(sink);
    }
}
