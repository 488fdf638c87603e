package org.drametor.enhydra.cactus.business;

import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;

import javax.servlet.ServletException;

import org.apache.cactus.AbstractTestCase;
import org.apache.cactus.server.AbstractWebTestCaller;
import org.apache.log4j.Logger;
import org.drametor.enhydra.cactus.data.EnhydraAppImplicitObjects;

/**
 * Public class EnhydraAppTestCaller extends <code>AbstractWebTestCaller</code> class provided by Cactus.
 * This class provides the Server side implementation of the client <code>EnhydraAppHttpClient</code> and wrapps the processing
 * of the actual test case class. It is the entry point of the Enhydra web application against test cases.
 * 
 *
 * @see org.drametor.enhydra.cactus.business.EnhydraAppHttpClient
 */
public class EnhydraAppTestCaller extends AbstractWebTestCaller {

    /*
     * LOGGER 
     */

    /**
     * The log4j Log
     */
    protected static Logger logger = Logger.getLogger(EnhydraAppTestCaller.class.getName());


    /**
     * Creates a test caller working on the implicit objects provided by Enhydra.
     * 
     * @param theObjects Wrapps all data objects provided by Enhydra.
     */
    public EnhydraAppTestCaller(EnhydraAppImplicitObjects theObjects) {
        super(theObjects);
    }

    /*
     * PROTECTED METHODS 
     */

    /**
     * Override the default method for returning a Writer part of the HttpServletResponse so that the Enhydra Http Response object is duly used.
     * 
     * @return A Writer part of the Enhydra Http Response.
     * @exception IOException  
     */
    protected Writer getResponseWriter() throws IOException {
        // Assumes the implicit objects are EnhydraAppImplicitObjects, as EnhydraAppTestController
        // supplies. Any other type throws ClassCastException.
        EnhydraAppImplicitObjects enhydraAppImplicitObjects = (EnhydraAppImplicitObjects) webImplicitObjects; 
        HttpPresentationComms comms = enhydraAppImplicitObjects.getPresentationComms();
        // Test output is written through the servlet response that underlies the Enhydra response,
        // so it reaches the client on the same response.
        return comms.response.getHttpServletResponse().getWriter();
    }

    /**
     * Override the default method for setting all test case fields with the rich Enhydra implicit objects.
     * Note the test class should be a EnhydraAppTestCase class to get the redirection functionality.
     * 
     * @param theTestInstance Test instance to set.
     * @see org.drametor.enhydra.cactus.business.EnhydraAppTestCase
     * @exception Exception  
     */
    protected void setTestCaseFields(AbstractTestCase theTestInstance) throws Exception {
        logger.info("setTestCaseFields([" + theTestInstance + "])");
        // Only subclasses of EnhydraAppTestCase are accepted here. Any other test case throws
        // ClassCastException.
        EnhydraAppTestCase enhydraAppTestCase = (EnhydraAppTestCase) theTestInstance;
        EnhydraAppImplicitObjects enhydraAppImplicitObjects = (EnhydraAppImplicitObjects) webImplicitObjects; 
        HttpPresentationComms comms = enhydraAppImplicitObjects.getPresentationComms();

        // getField finds only public fields, inherited ones included. The names "comms",
        // "request", "response" and "application" must stay public fields of EnhydraAppTestCase,
        // or NoSuchFieldException is thrown.
        Field field = enhydraAppTestCase.getClass().getField("comms");
        field.set(enhydraAppTestCase, comms);

        field = enhydraAppTestCase.getClass().getField("request");
        field.set(enhydraAppTestCase, comms.request);

        field = enhydraAppTestCase.getClass().getField("response");
        field.set(enhydraAppTestCase, comms.response);

        field = enhydraAppTestCase.getClass().getField("application");
        field.set(enhydraAppTestCase, comms.application);

        logger.info("setTestCaseFields");
    }

    /**
     * Returns the class representing the test case. 
     * 
     * @param theClassName The class name to return the class for.
     * @return The class of the test case.
     * @exception ServletException  
     */
    protected Class getTestClassClass(String theClassName) throws ServletException {
        logger.info("getTestClassClass([" + theClassName + "])");

        Class clazz = null ;

        try {
            EnhydraAppImplicitObjects enhydraAppImplicitObjects = (EnhydraAppImplicitObjects) webImplicitObjects; 
            HttpPresentationComms comms = enhydraAppImplicitObjects.getPresentationComms();
            // Loads through the application's class loader so that test classes deployed with the
            // Enhydra application are found. Passing true runs static initializers, such as the
            // samples' log4j setup.
            clazz = Class.forName(theClassName,true, comms.application.getHttpPresentationManager().getAppClassLoader());
           } catch (Exception theException) {
						    theException.printStackTrace();
            // Lookup or load failures are rethrown as ServletException with the cause attached.
            String message = "Error finding class [" + theClassName +  "] in classpath" ;
            logger.error(message,theException);
            throw new ServletException(message,theException) ;
        }
        logger.info("getTestClassClass");
	    return clazz;
    }
    }
