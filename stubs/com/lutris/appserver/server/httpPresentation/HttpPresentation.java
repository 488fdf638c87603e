/*
 * Stand-in for Enhydra's HttpPresentation: a presentation object, run once per request.
 */
package com.lutris.appserver.server.httpPresentation;

public interface HttpPresentation {

    void run(HttpPresentationComms comms) throws Exception;
}
