/*
 * Starts the application once per JVM from CactusForEnhydraTest.conf through the launcher, then
 * checks its pages over plain HTTP on localhost:9000. open() and body() are shared with
 * CactusTest. open() turns off redirect following so that a 302 and its Location header can be
 * seen. Each test's setUp calls startApplication, which starts the server only on its first call.
 */
package org.drametor.enhydra.cactus;

import com.lutris.appserver.server.Launcher;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import junit.framework.TestCase;

import org.drametor.enhydra.cactus.presentation.sample.SamplePO;

/**
 * The application's pages, served by the launcher from the application's config.
 */
public class PagesTest extends TestCase {

    /**
     * This is read and written only inside the synchronized startApplication, and it is never
     * reset, so the server stays up for the rest of the JVM.
     */
    private static boolean started;

    /**
     * Starts the application once for all the tests of this JVM.
     */
    static synchronized void startApplication() throws Exception {
        if (!started) {
            // started is set only after start returns, so if the launch throws, the next call
            // tries again.
            Launcher.start("CactusForEnhydraTest.conf");
            started = true;
        }
    }

    protected void setUp() throws Exception {
        startApplication();
    }

    static HttpURLConnection open(String path) throws IOException {
        // The launcher listens on Connection.HttpPort from the config, which must match the fixed
        // port 9000 used here.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:9000" + path).openConnection();
        connection.setInstanceFollowRedirects(false);
        return connection;
    }

    static String body(HttpURLConnection connection) throws IOException {
        // A status of 400 or more puts the body in the error stream, and getInputStream would
        // throw instead of returning it.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        // With "\\A" as the delimiter, the whole stream is one token; an empty body makes next()
        // throw NoSuchElementException.
        return new Scanner(in, "ISO-8859-1").useDelimiter("\\A").next();
    }

    public void testWelcomePageShowsServerTime() throws Exception {
        HttpURLConnection connection = open("/WelcomePresentation.po");
        Matcher time = Pattern.compile("<SPAN id=\"time\">([^<]*)</SPAN>").matcher(body(connection));
        assertTrue(time.find());
        // The comparison is lowercased, so the case of the charset name in the header does not
        // matter.
        assertEquals("text/html;charset=iso-8859-1", connection.getContentType().toLowerCase());
        // parse throws ParseException when the text is not a medium-style time in the default
        // locale, which makes the test fail; the server shares this JVM and therefore the same
        // locale.
        DateFormat.getTimeInstance(DateFormat.MEDIUM).parse(time.group(1));
    }

    public void testRedirectPageAnswers302ToWelcome() throws Exception {
        HttpURLConnection connection = open("/RedirectPresentation.po");
        assertEquals(302, connection.getResponseCode());
        assertEquals("http://localhost:9000/WelcomePresentation.po", connection.getHeaderField("Location"));
    }

    public void testSamplePageAnswersGetAndPost() throws Exception {
        assertEquals(SamplePO.Answer1, body(open("/sample/SamplePO.po")));
        HttpURLConnection post = open("/sample/SamplePO.po");
        // Writing to the output stream makes HttpURLConnection send a POST instead of a GET.
        post.setDoOutput(true);
        OutputStream out = post.getOutputStream();
        out.write("a=1".getBytes("ISO-8859-1"));
        out.close();
        assertEquals(SamplePO.Answer1, body(post));
    }

    public void testApplicationMarkup() {
        assertEquals("This is <I>cactus</I>", new CactusForEnhydraTest().toHtml());
    }
}
