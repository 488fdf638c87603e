/*
 * Stand-in for Enhydra's ClientPageRedirectException: thrown by a presentation object to send
 * the client to another URL, with the arguments added to it in the query.
 */
package com.lutris.appserver.server.httpPresentation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ClientPageRedirectException extends HttpPresentationException {

    private String url;

    public ClientPageRedirectException(String url) {
        super("Redirect to " + url);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void addArgument(String name, String value) throws UnsupportedEncodingException {
        url += (url.indexOf('?') < 0 ? "?" : "&") + URLEncoder.encode(name, "UTF-8") + "="
                + URLEncoder.encode(value, "UTF-8");
    }
}
