package com.quasafen.school.network;

/**
 * The server setting: when the system property school.server is set (say
 * http://127.0.0.1:8080), every outside address of the app goes to that server, its path and
 * query kept; unset, an address stays as written.
 */
public class ServerSetting {
    public static String url(String address) {
        String server = System.getProperty("school.server");
        if (server == null || server.isEmpty()) {
            return address;
        }
        int path = address.indexOf('/', address.indexOf("//") + 2);
        return server + (path < 0 ? "/" : address.substring(path));
    }
}
