package ad;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * The ad listener that every content widget is given.
 */
public class ContentAdListener extends IDPAdListener {
}
