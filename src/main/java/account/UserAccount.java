package account;

import com.blankj.utilcode.util.Utils;

import app.context.UserCenterManager;
import app.reward.model.Response;
import app.reward.model.TaskResult;
import app.settings.LoginSdkManager;

/**
 * The signed-in user: syncProfile refreshes the profile (v1/getuser) that the user center shows, and
 * the account type comes with the wallet that every server answer carries (ext.ltype).
 */
public class UserAccount {
    private static final UserAccount instance = new UserAccount();

    public static UserAccount getInstance() {
        return instance;
    }

    public static UserAccount getCurrentUser() {
        return instance;
    }

    public void syncProfile() {
        LoginSdkManager.getInstance().fetchUserInfo(Utils.getApp());
    }

    /**
     * A user whose account type (ltype) is other than the normal 0.
     */
    public boolean isLimitedUser() {
        Response<TaskResult> userInfo = UserCenterManager.getInstance().getCurrentUserInfo();
        return userInfo.ext != null && userInfo.ext.getLtype() != 0;
    }
}
