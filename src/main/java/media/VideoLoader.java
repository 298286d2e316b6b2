package media;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import database.RecordDb;
import dravotia.fiks7.pikuix1.vvtsmx5.UserRingModel;
import dravotia.fiks7.pikuix1.vvtsmx5.UserRingModelDao;

/**
 * Finds the shows set for a caller's number.
 */
public class VideoLoader {

    /**
     * Numbers are compared as the phone compares them, so "138 0013 8000" matches an incoming
     * "+8613800138000". Empty when the number is unknown or has no show of its own.
     */
    public static List<UserRingModel> queryVideos(Context context, String phoneNumber) {
        List<UserRingModel> videos = new ArrayList<>();
        if (TextUtils.isEmpty(phoneNumber)) {
            return videos;
        }
        for (UserRingModel record : RecordDb.getDao(context).queryBuilder()
                .where(UserRingModelDao.Properties.PhoneNumber.isNotNull()).list()) {
            if (PhoneNumberUtils.compare(record.getPhoneNumber(), phoneNumber)) {
                videos.add(record);
            }
        }
        return videos;
    }
}
