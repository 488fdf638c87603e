/*
 * Records the method, parameters, headers and cookies of a request handled by run, then answers
 * with the fixed Answer1 page. The getters return what run stored, so they give null or empty maps
 * until run has been called. The maps are never cleared, so a later run overwrites matching keys
 * and keeps all others.
 */
package org.drametor.enhydra.cactus.presentation.sample;

import com.lutris.appserver.server.httpPresentation.HttpPresentation;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.Cookie;

public class SamplePO implements HttpPresentation {

    /**
     * 	An answer to be sent as a response.
     */
    public static final String Answer1 = "<html><head/><body>A GET request</body></html>";

    private String method = null;
    private Map headers = new HashMap();
    private Map params = new HashMap();
    private Map cookies = new HashMap();

    public SamplePO() {
    }

    public void run(HttpPresentationComms comms) throws Exception {
        method = comms.request.getMethod();
        Enumeration paramNames = comms.request.getParameterNames();
        while (paramNames.hasMoreElements()) {
            String key = (String) paramNames.nextElement();
            // Only the single value getParameter returns is kept for each name.
            String value = comms.request.getParameter(key);
            params.put(key, value);
        }
        Enumeration headerNames = comms.request.getHeaderNames();
        while (headerNames.hasMoreElements()) {
            String key = (String) headerNames.nextElement();
            String value = comms.request.getHeader(key);
            headers.put(key, value);
        }
        Cookie[] cookieArray = comms.request.getCookies();
        // A null cookie array leaves the cookie map unchanged instead of failing.
        if (cookieArray != null) {
            for (int i = 0; i < cookieArray.length; i++) {
                Cookie cookie = cookieArray[i];
                // When two cookies share a name, the later one in the array wins.
                cookies.put(cookie.getName(), cookie.getValue());
            }
        }
        comms.response.writeHTML(Answer1);
    }

    public String checkMethod() {
        return method;
    }

    public Map getRequestParameters() {
        return params;
    }

    public String getRequestHeader(String name) {
        // The lookup uses the exact key stored by run; an unknown name gives null.
        return (String) headers.get(name);
    }

    public Map getRequestCookies() {
        return cookies;
    }
}
