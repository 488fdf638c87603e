/*
 * Stand-in for Enhydra's HttpPresentationRequest over the servlet request.
 */
package com.lutris.appserver.server.httpPresentation;

import java.util.Enumeration;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

public class HttpPresentationRequest {

    private final HttpServletRequest request;

    public HttpPresentationRequest(HttpServletRequest request) {
        this.request = request;
    }

    public HttpServletRequest getHttpServletRequest() {
        return request;
    }

    /**
     * The URI path of a file of the application, which is served at the context root.
     */
    public String getAppFileURIPath(String file) {
        return request.getContextPath() + "/" + file;
    }

    public String getMethod() {
        return request.getMethod();
    }

    public Enumeration getParameterNames() {
        return request.getParameterNames();
    }

    public String getParameter(String name) {
        return request.getParameter(name);
    }

    public Enumeration getHeaderNames() {
        return request.getHeaderNames();
    }

    public String getHeader(String name) {
        return request.getHeader(name);
    }

    public Cookie[] getCookies() {
        return request.getCookies();
    }
}
