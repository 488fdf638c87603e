/*
 * Stand-in for Enhydra's BasicAuth: decodes the request's Basic Authorization header.
 */
package com.lutris.http;

import com.lutris.appserver.server.httpPresentation.HttpPresentationRequest;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class BasicAuth {

    /**
     * Returns null when the request carries no Basic Authorization header.
     */
    public static BasicAuthResult getAuthentication(HttpPresentationRequest request) {
        String header = request.getHeader("Authorization");
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        String userPassword = new String(Base64.getDecoder().decode(header.substring(6).trim()),
                StandardCharsets.ISO_8859_1);
        int colon = userPassword.indexOf(':');
        return new BasicAuthResult(userPassword.substring(0, colon), userPassword.substring(colon + 1));
    }
}
