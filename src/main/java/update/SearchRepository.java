package update;

import app.charge.ChargeService;

/**
 * The update check under the name the web bridge uses: the one ChargeService, whose checkUpdate
 * asks the server for a newer version and offers it in UpdateDialog.
 */
public class SearchRepository extends ChargeService {

    private static final SearchRepository INSTANCE = new SearchRepository();

    public static SearchRepository getInstance() {
        return INSTANCE;
    }
}
