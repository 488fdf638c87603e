/*
 * Stand-in for Enhydra's HttpPresentationException.
 */
package com.lutris.appserver.server.httpPresentation;

public class HttpPresentationException extends Exception {

    public HttpPresentationException(String message) {
        super(message);
    }

    public HttpPresentationException(String message, Throwable cause) {
        super(message, cause);
    }
}
