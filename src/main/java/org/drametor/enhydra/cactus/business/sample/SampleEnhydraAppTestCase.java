/*
 * Runs sample Cactus tests in which a client-side beginXxx method shapes the outgoing WebRequest,
 * a server-side testXxx method runs against the live request, and a client-side endXxx method
 * checks the returned response. Cactus pairs these methods by the name after the prefix, so
 * renaming one silently drops its setup or check. Before each testXxx runs, the test caller fills
 * the inherited comms, request, response and application fields by reflection. Most tests hand
 * comms to a new SamplePO and assert on what it reports.
 */
package org.drametor.enhydra.cactus.business.sample;

import com.lutris.http.BasicAuth;
import com.lutris.http.BasicAuthResult;

import java.io.IOException;
import java.util.Map;

import junit.awtui.TestRunner;
import junit.framework.Test;
import junit.framework.TestSuite;

import org.apache.cactus.WebRequest;
import org.apache.cactus.WebResponse;
import org.apache.cactus.client.authentication.BasicAuthentication;
import org.apache.log4j.PropertyConfigurator;
import org.drametor.enhydra.cactus.business.EnhydraAppTestCase;
import org.drametor.enhydra.cactus.presentation.sample.SamplePO;

public class SampleEnhydraAppTestCase extends EnhydraAppTestCase {

  static {
    // client-side log4j configuration
    PropertyConfigurator.configure("log_client.properties");
  }

  public SampleEnhydraAppTestCase(String name) {
    super(name);
  }

  public static void main(String[] theArgs) {
    // JUnit runners look for the static suite method below, so passing the class name runs every
    // testXxx method.
    TestRunner.main(new String[]{SampleEnhydraAppTestCase.class.getName()});
  }

  public static Test suite() {
    return new TestSuite(SampleEnhydraAppTestCase.class);
  }

  /*
   READ OUTPUT STREAM TEST
   */
  public void testReadOutputStream() throws Exception {

    SamplePO samplePO = new SamplePO();
    // There is no begin method here, so the text compared in endReadOutputStream is whatever run
    // writes through comms for a plain request.
    samplePO.run(comms);

  }

  public void endReadOutputStream(WebResponse theResponse) throws IOException {
    String expected = "<html><head/><body>A GET request</body></html>";
    String result = theResponse.getText();
    assertEquals(expected, result);
  }

  /*
   POST REQUEST TEST
   */
  public void beginPostMethod(WebRequest theRequest) {
    // The third argument sends param1 in the POST body, which is what makes checkMethod report
    // POST.
    theRequest.addParameter("param1", "value1", "POST");
  }

  public void testPostMethod() throws Exception {

    SamplePO samplePO =  new SamplePO();
    samplePO.run(comms);
    assertEquals("POST", samplePO.checkMethod());
  }

  /*
   GET REQUEST TEST
   */
  public void beginGetMethod(WebRequest theRequest) {
  }

  public void testGetMethod() throws Exception {

    SamplePO samplePO = new SamplePO();
    samplePO.run(comms);
    assertEquals("GET", samplePO.checkMethod());
  }

  /*
   PARAMETERS TEST
   */
  public void beginSendParams(WebRequest theRequest) {
    // Without a method argument, Cactus sends both parameters in the GET query string.
    theRequest.addParameter("param1", "value1");
    theRequest.addParameter("param2", "value2");
  }

  public void testSendParams() throws Exception {

    SamplePO samplePO = new SamplePO();
    samplePO.run(comms);
    Map params = samplePO.getRequestParameters();
    assertTrue(params.get("param1") != null);
    assertTrue(params.get("param2") != null);
    assertEquals("value1", params.get("param1"));
    assertEquals("value2", params.get("param2"));

  }

  /*
   HEADER TEST
   */
  public void beginSendHeader(WebRequest theRequest) {
    theRequest.addHeader("testheader", "this is a header test");
  }

  public void testSendHeader() throws Exception {

    SamplePO samplePO = new SamplePO();
    samplePO.run(comms);
    String headerValue = samplePO.getRequestHeader("testheader");
    assertEquals("this is a header test", headerValue);
  }


  /*
   COOKIE TEST
   */
  public void beginSendCookie(WebRequest theRequest) {
    // testSendCookie checks that the cookie is present and that its value is unchanged.
    theRequest.addCookie("testcookie", "thisisacookie");
  }

  public void testSendCookie() throws Exception {

    SamplePO po =  new SamplePO();
    po.run(comms);

    Map cookies = po.getRequestCookies();

    assertTrue("Cannot find [testcookie] cookie in request",

               cookies.get("testcookie") != null);

    assertEquals("thisisacookie", cookies.get("testcookie"));
  }


  /*
   BASIC AUTHENTICATION TEST
   */
  public void beginBasicAuthentication(WebRequest theRequest) {
    // Cactus turns these credentials into the request's Authorization header, which
    // testBasicAuthentication decodes on the server without going through SamplePO.
    theRequest.setAuthentication(new BasicAuthentication("testuser", "testpwd"));
  }

  public void testBasicAuthentication() throws Exception {
    BasicAuthResult authResult = BasicAuth.getAuthentication(comms.request);
    assertEquals("testuser", authResult.username);
    assertEquals("testpwd", authResult.password);
  }
}
