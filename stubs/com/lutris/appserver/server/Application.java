/*
 * Stand-in for the Enhydra application server's Application interface: only the members that
 * this project and the stand-in launcher call.
 */
package com.lutris.appserver.server;

import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.httpPresentation.HttpPresentationManager;
import com.lutris.util.Config;

public interface Application {

    void startup(Config appConfig) throws ApplicationException;

    /**
     * Called before every request; true means the request was answered here and no
     * presentation object runs.
     */
    boolean requestPreprocessor(HttpPresentationComms comms) throws Exception;

    HttpPresentationManager getHttpPresentationManager();
}
