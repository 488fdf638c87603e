/*
 * Runs Cactus tests against the application that PagesTest starts on localhost:9000, both as
 * client-side JUnit suites and through the server-side runner page. The sample suites and a
 * deliberately failing server-side case are run into TestResult objects, so their outcomes become
 * counts and traces that the assertions check. failures() joins every error and failure trace into
 * the assertion message, so a broken inner test shows its own cause. The other tests check the two
 * factories and how server-side problems, such as a missing parameter, an unloadable class or a
 * failed assertion, come back to the client.
 */
package org.drametor.enhydra.cactus;

import java.net.HttpURLConnection;
import java.util.Enumeration;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestFailure;
import junit.framework.TestResult;

import org.apache.cactus.WebRequest;
import org.drametor.enhydra.cactus.business.EnhydraAppHttpClient;
import org.drametor.enhydra.cactus.business.EnhydraAppTestCase;
import org.drametor.enhydra.cactus.business.EnhydraAppTestController;
import org.drametor.enhydra.cactus.business.sample.SampleEnhydraAppTestCase;
import org.drametor.enhydra.cactus.business.sample.SampleEnhydraRedirectionTestCase;
import org.drametor.enhydra.cactus.data.EnhydraAppImplicitObjects;
import org.drametor.enhydra.cactus.spec.EnhydraAppImplicitObjectsFactory;
import org.drametor.enhydra.cactus.spec.EnhydraAppTestControllerFactory;

/**
 * Cactus test cases run against the started application, from the client and from the
 * server-side runner.
 */
public class CactusTest extends TestCase {

    /**
     * A server-side test whose assertion fails: the request is a GET.
     */
    public static class FailingCase extends EnhydraAppTestCase {

        /**
         * JUnit runs the test method whose name is given here, so the name must match a method
         * such as testRequestIsPut.
         */
        public FailingCase(String name) {
            super(name);
        }

        /**
         * The failure message includes the actual method, and
         * testFailingServerAssertionReachesClient looks for the text "request method GET" in the
         * trace.
         */
        public void testRequestIsPut() {
            assertTrue("request method " + request.getMethod(), "PUT".equals(request.getMethod()));
        }
    }

    /**
     * This can run before every test because startApplication starts the server only on its first
     * call in the JVM.
     */
    protected void setUp() throws Exception {
        PagesTest.startApplication();
    }

    /**
     * A fresh TestResult records failures and errors instead of throwing them, so the callers can
     * assert on wasSuccessful and the counts.
     */
    private static TestResult run(Test test) {
        TestResult result = new TestResult();
        test.run(result);
        return result;
    }

    /**
     * Errors are listed before failures, and the result is empty when both lists are empty; it
     * serves only as an assertion message.
     */
    private static String failures(TestResult result) {
        StringBuffer text = new StringBuffer();
        for (Enumeration e = result.errors(); e.hasMoreElements();) {
            text.append(((TestFailure) e.nextElement()).trace());
        }
        for (Enumeration e = result.failures(); e.hasMoreElements();) {
            text.append(((TestFailure) e.nextElement()).trace());
        }
        return text.toString();
    }

    /**
     * The counts 7 and 2 fix how many tests each sample suite holds, so adding or removing a
     * sample test method means changing them.
     */
    public void testSampleSuitesPassFromClient() {
        TestResult app = run(SampleEnhydraAppTestCase.suite());
        assertTrue(failures(app), app.wasSuccessful());
        assertEquals(7, app.runCount());
        TestResult redirection = run(SampleEnhydraRedirectionTestCase.suite());
        assertTrue(failures(redirection), redirection.wasSuccessful());
        assertEquals(2, redirection.runCount());
    }

    /**
     * The report must hold the attributes tests, failures and errors in exactly this order and
     * spacing; indexOf > 0 also requires that they are not at the very start of the body.
     */
    public void testServerSideRunnerReportsSuite() throws Exception {
        String report = PagesTest.body(PagesTest.open(
                "/EnhydraTestRunner.po?suite=org.drametor.enhydra.cactus.business.sample.SampleEnhydraAppTestCase"));
        assertTrue(report, report.indexOf("tests=\"7\" failures=\"0\" errors=\"0\"") > 0);
    }

    public void testRunnerWithoutSuiteFails() throws Exception {
        HttpURLConnection connection = PagesTest.open("/EnhydraTestRunner.po");
        assertEquals(500, connection.getResponseCode());
        assertTrue(PagesTest.body(connection).indexOf("Missing HTTP parameter [suite]") > 0);
    }

    /**
     * Both failure kinds give null: a class that cannot be loaded, and a class that loads but is
     * not the expected type, such as java.lang.String.
     */
    public void testFactoriesCreateNamedClassOrNull() {
        assertTrue(EnhydraAppTestControllerFactory.getEnhydraAppTestController(
                "org.drametor.enhydra.cactus.business.EnhydraAppTestController") instanceof EnhydraAppTestController);
        assertTrue(EnhydraAppImplicitObjectsFactory.getEnhydraAppImplicitObjects(
                "org.drametor.enhydra.cactus.data.EnhydraAppImplicitObjects") instanceof EnhydraAppImplicitObjects);
        assertNull(EnhydraAppTestControllerFactory.getEnhydraAppTestController("no.such.Controller"));
        assertNull(EnhydraAppImplicitObjectsFactory.getEnhydraAppImplicitObjects("java.lang.String"));
    }

    /**
     * Because catch (Throwable) also catches the error that fail() raises, the message test below
     * still fails in that case, since "the server loaded ..." does not start with the expected
     * text.
     */
    public void testUnloadableTestClassReachesClient() {
        WebRequest request = new WebRequest();
        request.addParameter("Cactus_TestClass", "no.such.SampleTest", WebRequest.GET_METHOD);
        request.addParameter("Cactus_TestMethod", "testAnything", WebRequest.GET_METHOD);
        try {
            new EnhydraAppHttpClient().doTest(request);
            fail("the server loaded no.such.SampleTest");
        } catch (Throwable e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Error finding class [no.such.SampleTest]"));
        }
    }

    /**
     * The server-side assertion must arrive as exactly one failure and no errors, so it is
     * reported as a failed assertion and not as an exception.
     */
    public void testFailingServerAssertionReachesClient() {
        TestResult result = run(new FailingCase("testRequestIsPut"));
        assertEquals(failures(result), 0, result.errorCount());
        assertEquals(1, result.failureCount());
        assertTrue(failures(result).indexOf("request method GET") > 0);
    }
}
