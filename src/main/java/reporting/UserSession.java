package reporting;

/**
 * The user that the SDK's reports name; no user until one is set.
 */
public class UserSession {

    private static final UserSession instance = new UserSession();

    private String userId;

    public static UserSession getInstance() {
        return instance;
    }

    public String getUserId() {
        return userId;
    }
}
