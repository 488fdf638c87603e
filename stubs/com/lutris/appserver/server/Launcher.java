/*
 * Stand-in for the Enhydra host program, doing the host's part and no more: reads the
 * application's config, creates and starts the application, and serves its presentation
 * objects (*.po) on the configured port, one HttpPresentationComms per request.
 */
package com.lutris.appserver.server;

import com.lutris.appserver.server.httpPresentation.ClientPageRedirectException;
import com.lutris.appserver.server.httpPresentation.HttpPresentation;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.httpPresentation.HttpPresentationManager;
import com.lutris.appserver.server.httpPresentation.HttpPresentationRequest;
import com.lutris.appserver.server.httpPresentation.HttpPresentationResponse;
import com.lutris.util.Config;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.enhydra.xml.xmlc.XMLCFactory;

public class Launcher extends HttpServlet {

    private final StandardApplication application;
    private final String presentationPrefix;
    private final XMLCFactory xmlcFactory = new XMLCFactory();

    private Launcher(StandardApplication application, String presentationPrefix) {
        this.application = application;
        this.presentationPrefix = presentationPrefix;
    }

    /**
     * Starts the application named by the config file given as first argument.
     */
    public static void main(String[] args) throws Exception {
        start(args[0]).join();
    }

    public static Server start(String configFile) throws Exception {
        Config config = new Config();
        try (InputStream in = new FileInputStream(configFile)) {
            config.load(in);
        }
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        StandardApplication application =
                (StandardApplication) Class.forName(config.getProperty("Server.AppClass")).newInstance();
        application.setHttpPresentationManager(
                new HttpPresentationManager(application.getClass().getClassLoader(), context.getServletContext()));
        application.startup(config);
        context.addServlet(new ServletHolder(
                new Launcher(application, config.getProperty("Server.PresentationPrefix"))), "*.po");
        Server server = new Server(Integer.parseInt(config.getProperty("Connection.HttpPort")));
        server.setHandler(context);
        server.start();
        return server;
    }

    /**
     * Runs the presentation object that the path names: /sample/SamplePO.po runs class
     * sample.SamplePO under the presentation prefix.
     */
    protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String path = req.getServletPath();
        String className = (presentationPrefix + path.substring(0, path.length() - ".po".length())).replace('/', '.');
        HttpPresentationComms comms = new HttpPresentationComms(new HttpPresentationRequest(req),
                new HttpPresentationResponse(resp), application, xmlcFactory);
        try {
            if (!application.requestPreprocessor(comms)) {
                ClassLoader loader = application.getHttpPresentationManager().getAppClassLoader();
                ((HttpPresentation) Class.forName(className, true, loader).newInstance()).run(comms);
            }
        } catch (ClientPageRedirectException e) {
            resp.sendRedirect(e.getUrl());
        } catch (Exception e) {
            resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
        }
    }
}
