/*
 * Stand-in for Enhydra's HttpPresentationManager: the application's class loader and its one
 * servlet context.
 */
package com.lutris.appserver.server.httpPresentation;

import javax.servlet.ServletContext;

public class HttpPresentationManager {

    private final ClassLoader appClassLoader;
    private final ServletContext servletContext;

    public HttpPresentationManager(ClassLoader appClassLoader, ServletContext servletContext) {
        this.appClassLoader = appClassLoader;
        this.servletContext = servletContext;
    }

    public ClassLoader getAppClassLoader() {
        return appClassLoader;
    }

    public ServletContext getServletContext() {
        return servletContext;
    }
}
