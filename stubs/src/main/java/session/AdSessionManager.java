package session;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Gloading (com.billy.android.loading.Gloading), under the name the code gives it: a
 * registered ItemViewCreator makes the status view, and a session shows it over an activity's
 * content. Status 1 is loading and 2 is loaded; the creator decides how its view shows each one.
 */
public class AdSessionManager {
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_LOADED = 2;

    private static final AdSessionManager instance = new AdSessionManager();
    private ItemViewCreator creator;

    /** Makes or updates the view for a status; convertView is the view it made last time, if any. */
    public interface ItemViewCreator {
        View getView(AdSession session, View convertView, int status);
    }

    public static AdSessionManager getInstance() {
        return instance;
    }

    /** Sets the creator that every session made afterwards uses. */
    public static void register(ItemViewCreator creator) {
        instance.creator = creator;
    }

    /** A session over the activity's content view. */
    public AdSession createSession(Activity activity) {
        return new AdSession(creator, activity, activity.findViewById(android.R.id.content));
    }

    public static class AdSession {
        private final ItemViewCreator creator;
        private final Context context;
        private final ViewGroup container;
        private View statusView;

        AdSession(ItemViewCreator creator, Context context, ViewGroup container) {
            this.creator = creator;
            this.context = context;
            this.container = container;
        }

        public Context getContext() {
            return context;
        }

        /** What a retry button runs; no caller sets one. */
        public Runnable getRetryTask() {
            return null;
        }

        public void showLoading() {
            show(STATUS_LOADING);
        }

        public void hideLoading() {
            show(STATUS_LOADED);
        }

        private void show(int status) {
            if (creator == null || container == null) {
                return;
            }
            View view = creator.getView(this, statusView, status);
            if (view == null || view == statusView) {
                return;
            }
            if (statusView != null) {
                container.removeView(statusView);
            }
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            statusView = view;
        }
    }
}
