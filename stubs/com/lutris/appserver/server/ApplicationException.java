/*
 * Stand-in for the Enhydra application server's ApplicationException.
 */
package com.lutris.appserver.server;

public class ApplicationException extends Exception {
}
