/*
 * Stand-in for the Enhydra application server's StandardApplication: keeps the presentation
 * manager that the host hands in and lets every request through.
 */
package com.lutris.appserver.server;

import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.httpPresentation.HttpPresentationManager;
import com.lutris.util.Config;

public abstract class StandardApplication implements Application {

    private HttpPresentationManager presentationManager;

    public void startup(Config appConfig) throws ApplicationException {
    }

    public boolean requestPreprocessor(HttpPresentationComms comms) throws Exception {
        return false;
    }

    public HttpPresentationManager getHttpPresentationManager() {
        return presentationManager;
    }

    public void setHttpPresentationManager(HttpPresentationManager manager) {
        presentationManager = manager;
    }
}
