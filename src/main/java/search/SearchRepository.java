package search;

import session.SessionSettings;

/**
 * Holds the SDK's session settings.
 */
public class SearchRepository {

    private static final SearchRepository instance = new SearchRepository();

    private final SessionSettings sessionSettings = new SessionSettings();

    public static SearchRepository getInstance() {
        return instance;
    }

    public SessionSettings getSessionSettings() {
        return sessionSettings;
    }
}
