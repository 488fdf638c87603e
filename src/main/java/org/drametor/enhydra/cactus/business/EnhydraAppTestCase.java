package org.drametor.enhydra.cactus.business;

import com.lutris.appserver.server.Application;
import com.lutris.appserver.server.httpPresentation.ClientPageRedirectException;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.httpPresentation.HttpPresentationRequest;
import com.lutris.appserver.server.httpPresentation.HttpPresentationResponse;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpUtils;

import org.apache.cactus.AbstractWebTestCase;

/**
 * Public class EnhydraAppTestCase extends <code>AbstractWebTestCase</code> class provided by Cactus.
 * This class should be extended by every test case class in your Enhydra application.
 * 
 *
 */
public class EnhydraAppTestCase extends AbstractWebTestCase {

    /*
     * PUBLIC DATA MEMBERS 
     */

    /**
     * Public data member which relies to the HttpPresentationComms object passed by Enhydra.
     */
    public HttpPresentationComms comms;
    /**
     * Public data member which relies to the Application object passed by Enhydra.
     */
    public Application application;
    /**
     * Public data member which relies to the HttpPresentationRequest object passed by Enhydra.
     */
    public HttpPresentationRequest request;
    /**
     * Public data member which relies to the HttpPresentationResponse object passed by Enhydra.
     */
    public HttpPresentationResponse response;

    /*
     * CONSTRUCTOR 
     */

    /**
     * Class constructor with the needed name of the method for testing
     * 
     * @param theName Name of the method for testing.
     */
    public EnhydraAppTestCase(String theName) {
        super(theName);
    }

    /*
     * PROTECTED METHODS 
     */

    /**
     * First method to be called on the client side. Calls the next method to be executed on
     * the server-side containing the test itself.
     * 
     * @exception Throwable  
     */
    protected void runTest() throws Throwable {

        // Make your Http Client here:

        EnhydraAppHttpClient httpClient = new EnhydraAppHttpClient();   

        // DO NOT MODIFY THIS LINES!
        
        runGenericTest(httpClient);
    }

    /**
     * Modifies the runServerTest method to execute special redirection code. When a
     * <code>ClientPageRedirectException</code> is thrown, clientSideRedirect is called
     * instead of letting the exception propagate.
     * 
     * @exception Throwable  
     * @see org.apache.cactus.AbstractTestCase#runServerTest()
     */
    protected void runServerTest() throws Throwable {
        // A ClientPageRedirectException from the test becomes a redirect response instead of a
        // test error. Every other Throwable still propagates.
        try {
            super.runServerTest();
        } catch (ClientPageRedirectException cpre) {
            clientSideRedirect(cpre.getUrl());
        }
    }

    /**
     * Method that does the redirection to the new location. The Location field in the presentation response
     * is where the new URL is finally re-directed.
     * 
     * @param url The URL to redirect to.
     * @exception Throwable  
     */
    private void clientSideRedirect(String url) throws Throwable {
        // Relative targets are resolved against the current request URL before the hook and the
        // Location header use them.
        url = makeAbsolute(url, comms.request.getHttpServletRequest());

        // The hook runs before the headers are set. A failed assertion in it propagates, and then
        // no Location header or status is written.
        hookForClientPageRedirect(url, getRedirectParameters(url));

        comms.response.setHeader("Location", url);
        // Answers 302 with the absolute URL in Location.
        comms.response.setStatus(HttpServletResponse.SC_MOVED_TEMPORARILY, "Redirected to new location.");
    }

    /**
     * Converts a relative URL to an absolute URL by adding scheme/host[/port] information.
     * 
     * @param location The URL to be converted.
     * @param request The HttpServletRequest object passed by Enhydra. It's used to get the Request URL if location is relative and host and scheme information is missing.
     * @return An absolute URL as a String.
     */
    private String makeAbsolute(String location, HttpServletRequest request) {
        URL url = null;
        // absolute url?
        try {
            url = new URL(location);
        } catch (MalformedURLException ue) {
            // not absolute, use request to complete
            String requrl = HttpUtils.getRequestURL(request).toString();
            try {
                url = new URL(new URL(requrl), location);
            } catch (MalformedURLException ue2) {
                // If even resolution fails, the location is returned unchanged.
                return location;
            }
        }
        return url.toString();
    }

    /**
     * Obtain any HTTP request parameters that are passed in through the redirection URL.
     * 
     * @param url The URL to obtain parameters from.
     * @return Returns a Hashtable with all the parameters found in the locations URL, or null if there are none.
     */
    protected Hashtable getRedirectParameters(String url) {
        // Returns null, not an empty table, when there is no '?', so callers must check for null.
        Hashtable ht = null;
        if (url.indexOf("?") > -1) {
            // Everything after the first '?' is parsed. Each value is a String[]: "x.po?a=1&a=2"
            // maps "a" to {"1", "2"}.
            ht = HttpUtils.parseQueryString(url.substring(url.indexOf("?") + 1));
        }
        return ht;
    }

    /**
     * Hook for client page redirect when a <code>ClientPageRedirectException</code> 
     * is thrown. Do this at the end of the servlet test code, usually
     * with calls to assertEquals() to test the values of a redirection. params
     * is null when no arguments are passed.
     * 
     * @param url The URL to redirect to.
     * @param params The Hashtable with all Http parameters from the redirection URL.
     */
    protected void hookForClientPageRedirect(String url, Hashtable params) {
    }
}
