/*
 * Robolectric tests that run NConnection and NConnectionSSL against a local HttpsServer and record
 * the callback each request gets in a Reply. setUp loads the server's key from the PKCS12 file
 * named by the service.keystore system property, starts the server on a free loopback port, and
 * builds a SearchDetails screen to act as the context. Tests wait on Reply's latch before they
 * read its fields: through waitFor for NConnection, and with a ten-second await for
 * NConnectionSSL. Some tests stop the server partway through to reach the path where the
 * connection is refused.
 */
package renvonex.com.psmmcconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static renvonex.com.psmmcconnect.TestSupport.waitFor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import renvonex.com.psmmcconnect.connections.NConnection;
import renvonex.com.psmmcconnect.connections.NConnectionResponse;
import renvonex.com.psmmcconnect.connections.NConnectionSSL;
import renvonex.com.psmmcconnect.details.SearchDetails;

/** NConnection's status mapping, the 401 sign-out and NConnectionSSL's error paths. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    /**
     * Over HTTPS, with the service replacement's certificate: answers /<code> with that HTTP code;
     * a 200 carries the STATUS given in the query. /slow sends a 200 and then stalls its body.
     */
    private HttpsServer server;
    /**
     * Written by the server's handler thread and read by the test thread, so it is volatile and
     * the test sees the latest request's header.
     */
    private volatile String contentType;
    /**
     * Passed to the connections as their Context; the 401 test also checks that it finishes and
     * loses its token.
     */
    private SearchDetails screen;

    /** Remembers the one callback a request gets. */
    private static class Reply implements NConnectionResponse {
        /**
         * record counts this down after setting every field, so a thread that waits on it and then
         * reads the fields sees their values.
         */
        final CountDownLatch done = new CountDownLatch(1);
        boolean success;
        /**
         * The requestCode of the callback. In the failure cases tested it is a status or error
         * value, not the code the request was sent with: 404, 8 or 1001 where 7 or 3 was sent.
         */
        int code;
        String text;
        /**
         * The thread the callback ran on, which lets a test tell delivery on the main looper apart
         * from delivery on a worker thread.
         */
        Thread thread;

        @Override
        public void onSuccess(int requestCode, int ID, String response) {
            record(true, requestCode, response);
        }

        @Override
        public void onFailure(int requestCode, int ID, String failureResponse) {
            record(false, requestCode, failureResponse);
        }

        private void record(boolean success, int code, String text) {
            this.success = success;
            this.code = code;
            this.text = text;
            this.thread = Thread.currentThread();
            done.countDown();
        }
    }

    @Before
    public void setUp() throws Exception {
        // The same password opens the keystore file and initialises the key manager for its key
        // entries.
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("service.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Only key managers are supplied, so the server presents the keystore's certificate. The
        // trust managers and the random source are left at the defaults.
        ssl.init(keys.getKeyManagers(), null, null);
        // Port 0 lets the system choose a free port, which url reads back. A backlog of 0 uses the
        // system default.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // HttpServer sends a request to the context with the longest matching path, so /slow is
        // handled here and not by the "/" context.
        server.createContext("/slow", exchange -> {
            // A length of 0 means a chunked body with no declared size. One byte is flushed, then
            // the body stalls for 1000 ms, longer than the 200 ms read timeout set in the stall
            // test.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write('[');
            exchange.getResponseBody().flush();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the server's own thread can still see that it
                // was interrupted.
                Thread.currentThread().interrupt();
            }
            exchange.close();
        });
        server.createContext("/", exchange -> {
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            // The path is the HTTP status to answer with, so /503 gives 503. A path that is not a
            // number throws, and that exchange gets no response.
            int code = Integer.parseInt(exchange.getRequestURI().getPath().substring(1));
            // The query is pasted into the body as it stands. For example, /200?401 answers HTTP
            // 200 with the body [{"STATUS":401}].
            byte[] body = ("[{\"STATUS\":" + exchange.getRequestURI().getQuery() + "}]").getBytes(StandardCharsets.UTF_8);
            // The exact body length is declared, so the body is sent with a fixed length rather
            // than chunked.
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // A screen with its context set and no request of its own: SearchDetails without a mode.
        screen = Robolectric.buildActivity(SearchDetails.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        // Builds an https URL on the port chosen at start; the host name is localhost.
        return "https://localhost:" + server.getAddress().getPort() + path;
    }

    private Reply post(String url) throws InterruptedException {
        Reply reply = new Reply();
        // Posts the body "{}" with request code 7. The method returns only once the callback has
        // fired.
        NConnection.newInstance(screen, true).setCallBack(reply).post(url, "{}", 7);
        waitFor(() -> reply.done.getCount() == 0);
        return reply;
    }

    @Test
    public void statusCodesMapToSuccessOrTheirMessages() throws Exception {
        // HTTP 200 with STATUS 200 is a success, and the reply text is the raw body.
        Reply ok = post(url("/200?200"));
        assertTrue(ok.success);
        assertEquals("[{\"STATUS\":200}]", ok.text);
        // The request showed a ProgressDialog, and it has been dismissed by the time the callback
        // has run.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertFalse(progress.isShowing());

        Context c = screen;
        // STATUS 0 with HTTP 503 and 504 each maps to its own message. 500 stands for a code with
        // no message of its own, which gets the unknown-error text.
        Reply unavailable = post(url("/503?0"));
        assertEquals(c.getString(R.string.notAvailable), unavailable.text);
        assertEquals(c.getString(R.string.timeOut), post(url("/504?0")).text);
        Reply other = post(url("/500?0"));
        assertFalse(other.success);
        assertEquals(c.getString(R.string.unkownError), other.text);

        // With the server stopped the connection is refused. The failure carries code 8 and the
        // check-connection message, and it arrives on the main looper's thread.
        server.stop(0);
        Reply offline = post(url("/200?200"));
        assertFalse(offline.success);
        assertEquals(8, offline.code);
        assertEquals(c.getString(R.string.chkUrConn), offline.text);
        assertEquals(Looper.getMainLooper().getThread(), offline.thread);
    }

    @Test
    public void status401SignsOutAndStillDeliversTheReply() throws Exception {
        // Here 401 appears only in the STATUS field while HTTP is 200. The callback still reports
        // success, and the screen then finishes with its stored token emptied.
        screen.saveToken("abc");
        Reply reply = post(url("/200?401"));
        assertTrue(reply.success);
        waitFor(screen::isFinishing);
        assertEquals("", screen.getToken());
    }

    @Test
    public void sslFailuresReachTheCallbackOnItsWorkerThread() throws Exception {
        // The request for a missing path goes to the service started by TestSupport, at the URL
        // given by the hospital.service property.
        TestSupport.startService();
        NConnectionSSL connection = new NConnectionSSL(RuntimeEnvironment.getApplication());
        Reply missing = new Reply();
        connection.setCallBack(missing).get(System.getProperty("hospital.service") + "/unknown", 3);
        // NConnectionSSL gets a 404 and reports it as onFailure with the unknown-error text, on a
        // thread other than the main looper's.
        assertTrue(missing.done.await(10, TimeUnit.SECONDS));
        assertEquals(404, missing.code);
        assertEquals(screen.getString(R.string.unkownError), missing.text);
        assertNotSame(Looper.getMainLooper().getThread(), missing.thread);

        // Once the local server is stopped, the refused SSL post fails with code 1001.
        server.stop(0);
        Reply offline = new Reply();
        connection.setCallBack(offline).post(url("/200?200"), "{}", 3);
        assertTrue(offline.done.await(10, TimeUnit.SECONDS));
        assertEquals(1001, offline.code);
    }

    @Test
    public void sslBodyThatStallsPastTheReadTimeoutReachesOnFailure() throws Exception {
        Reply stalled = new Reply();
        // A 200 ms read timeout against the body of /slow, which stalls for 1000 ms. The read
        // fails and reaches onFailure with 1001, the same code as a refused connection.
        new NConnectionSSL(screen).setReaderTimeOut(200).setCallBack(stalled).get(url("/slow"), 3);
        assertTrue(stalled.done.await(10, TimeUnit.SECONDS));
        assertFalse(stalled.success);
        assertEquals(1001, stalled.code);
    }

    @Test
    public void formPostsAreLabelledAsFormBodies() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("a", "1 2");
        Reply plain = new Reply();
        // Given a map instead of a string, each connection class labels the body as form-encoded;
        // the server's handler records that header.
        NConnection.newInstance(screen, false).setCallBack(plain).post(url("/200?200"), params, 7);
        waitFor(() -> plain.done.getCount() == 0);
        assertEquals("application/x-www-form-urlencoded", contentType);

        // Cleared so the second check cannot pass on the value left by the first request.
        contentType = null;
        Reply secure = new Reply();
        new NConnectionSSL(screen).setCallBack(secure).post(url("/200?200"), params, 7);
        assertTrue(secure.done.await(10, TimeUnit.SECONDS));
        assertEquals("application/x-www-form-urlencoded", contentType);
    }
}
