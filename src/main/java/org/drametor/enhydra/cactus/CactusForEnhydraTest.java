package org.drametor.enhydra.cactus;

import com.lutris.appserver.server.ApplicationException;
import com.lutris.appserver.server.StandardApplication;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.util.Config;

/**
 * Public class CactusForEnhydraTest extends the 
 * <code>StandardApplication</code> class provided by the Enhydra
 * Application server.
 * You will need this class as it provides all the HttpPresentation features.
 *
 *
 */

public class CactusForEnhydraTest extends StandardApplication {

  public void startup(Config appConfig) throws ApplicationException {
    super.startup(appConfig);
  }

  /**
   * Delegates to StandardApplication and returns its result unchanged, so requests are
   * preprocessed exactly as in the superclass.
   */
  public boolean requestPreprocessor(HttpPresentationComms comms) throws Exception {
    return super.requestPreprocessor(comms);
  }

  /**
   * Fixed markup returned for this application.
   */
  public String toHtml() {
    return "This is <I>cactus</I>";
  }

}
