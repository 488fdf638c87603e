package org.drametor.enhydra.cactus.business.sample;

import com.lutris.appserver.server.httpPresentation.ClientPageRedirectException;
import com.meterware.httpunit.WebResponse;

import java.io.IOException;
import java.util.Hashtable;

import junit.awtui.TestRunner;
import junit.framework.Test;
import junit.framework.TestSuite;

import org.apache.log4j.PropertyConfigurator;
import org.drametor.enhydra.cactus.business.EnhydraAppTestCase;
import org.drametor.enhydra.cactus.presentation.RedirectPresentation;

/**
 * SampleRedirectionTestCase tests 2 different redirecting schemas: 1. Your Enhydra Application use the 
 * the <code>setClientPageRedirect(String)</code> method of <code>HTTPPresentationResponse</code> to 
 * generate a redirection.
 * 2. You throw exception as <code>ClientPageRedirectException</code> that encapsulate the information from 
 * client server such as 'location' URL and 'parameter' from the recirection.
 * 
 * The corresponding Enhydra server side presentation object is 
 * org.drametor.enhydra.cactus.presentation.RedirectPresentation
 *
 * Please see the associated JavaDoc on how to implement your own TestCase class.
 *
 */
public class SampleEnhydraRedirectionTestCase extends EnhydraAppTestCase {

    /**
     * Compared exactly with the Location header in endRedirection1, so any change of host, port or
     * path fails that test.
     */
    String answer1 = "http://localhost:9000/WelcomePresentation.po";
    
    static {
        // client-side log4j configuration
        PropertyConfigurator.configure("log_client.properties");
    }

    /**
     * Class constructor with the needed name of the method for testing
     * 
     * @param name Name of the method for testing.
     */
    public SampleEnhydraRedirectionTestCase(String name) {
        super(name);
    }

    /**
     * Main method from which you can execute and run this testcase within JUnit mode.
     * 
     * @param theArgs
     */
    public static void main(String[] theArgs) {
        TestRunner.main(new String[] { SampleEnhydraRedirectionTestCase.class.getName() });
    }

    /**
     * JUnit static method to append all test cases to a test suite. 
     * 
     * @return TestSuite The test suite.
     */
    public static Test suite() {
        return new TestSuite(SampleEnhydraRedirectionTestCase.class);
    }

    /**
     * Test method 1. This method uses the <code>setClientPageRedirect(String)</code> method of 
     * <code>HTTPPresentationResponse</code>.
     * 
     * @exception Exception  
     */
    public void testRedirection1() throws Exception {
        RedirectPresentation redirectPresentation = new RedirectPresentation();
        // No exception handling here. A ClientPageRedirectException thrown by the page is handled
        // in runServerTest.
        redirectPresentation.run(comms);
    }

    /**
     * Method for assertions following the server-side execution of method testRedirection1(). Note the 'end' 
     * type.
     * 
     * @exception IOException  
     */
    public void endRedirection1(WebResponse theResponse) throws IOException { 
      // In this case, redirection1 expects the EXACT redirection URL.
      assertEquals(theResponse.getHeaderField("Location"), answer1);
    }

    /**
     * Test method 2. This method uses the 'throwing' exception method described above.
     * <code>ClientPageRedirectException</code>.
     * 
     * @exception Exception  
     */
    public void testRedirection2() throws Exception {
        RedirectPresentation redirectPresentation = new RedirectPresentation();
        try {
            redirectPresentation.run(comms);
        } catch (ClientPageRedirectException cpre) {
            // The arguments are added before rethrowing, so the redirect URL's query should carry
            // test1..test3 for the hook and endRedirection2 to check.
            cpre.addArgument("test1", "TEST1");
            cpre.addArgument("test2", "TEST2");
            cpre.addArgument("test3", "TEST3");
            // Rethrown so that runServerTest turns it into the redirect.
            throw cpre;
        }
    }

    /**
     * Overrides the empty default hook method. Within an implementation of 
     * this method you can make assertions according to what has been received
     * by the client side.
     * 
     * @param url The URL to redirect to.
     * @param ht The Hashtable with all the parameter attached to the redirection URL.
     */
    protected void hookForClientPageRedirect(String url, Hashtable ht) {
        // params is null when the redirect URL has no query; then nothing is asserted.
        if (ht == null) { return; }
        // Values from parseQueryString are String[], and [0] takes the first value of each name.
        assertEquals("TEST3", ((String[]) ht.get("test3"))[0]);
        assertEquals("TEST2", ((String[]) ht.get("test2"))[0]);
        assertEquals("TEST1", ((String[]) ht.get("test1"))[0]);
    }

    /**
     * Method for assertions following the server-side execution of method testRedirection2(). Note the 'end' 
     * type. This method is a reduced version of <code>hookForClientPageRedirect(String, Hashtable)</code>,
     * as shown above. 
     * 
     * @exception IOException  
     */
    public void endRedirection2(WebResponse theResponse) throws IOException {
        String str = theResponse.getHeaderField("Location");
        // Reparses the Location header written by clientSideRedirect. The asserts below rely on
        // that header carrying a query, since getRedirectParameters returns null without one.
        Hashtable ht = getRedirectParameters(str);
        assertEquals("TEST3", ((String[]) ht.get("test3"))[0]);
        assertEquals("TEST2", ((String[]) ht.get("test2"))[0]);
        assertEquals("TEST1", ((String[]) ht.get("test1"))[0]);
    }
}
