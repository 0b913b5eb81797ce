package app.net;

/**
 * The address of the server ApiClient talks to: this machine, unless the system property
 * {@code jiws.server} names another.
 */
public final class ServerAddress {

    public static String baseUrl = System.getProperty("jiws.server", "http://127.0.0.1/");

    private ServerAddress() {
    }
}
