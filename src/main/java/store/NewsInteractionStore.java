package store;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;

/**
 * The news items the user liked or marked as favourite in the news widgets, kept for the running
 * app.
 */
public class NewsInteractionStore {

    private static final NewsInteractionStore INSTANCE = new NewsInteractionStore();

    private final List<IDPNativeData> favorites = new ArrayList<>();
    private final List<IDPNativeData> likes = new ArrayList<>();

    public static NewsInteractionStore getInstance() {
        return INSTANCE;
    }

    public synchronized void addFavorite(IDPNativeData data) {
        if (!favorites.contains(data)) {
            favorites.add(data);
        }
    }

    public synchronized void removeFavorite(IDPNativeData data) {
        favorites.remove(data);
    }

    public synchronized void addLike(IDPNativeData data) {
        if (!likes.contains(data)) {
            likes.add(data);
        }
    }

    public synchronized void removeLike(IDPNativeData data) {
        likes.remove(data);
    }
}
