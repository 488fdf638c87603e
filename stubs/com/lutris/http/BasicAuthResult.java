/*
 * Stand-in for Enhydra's BasicAuthResult: the user name and password of a Basic Authorization
 * header.
 */
package com.lutris.http;

public class BasicAuthResult {

    public String username;
    public String password;

    public BasicAuthResult(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
