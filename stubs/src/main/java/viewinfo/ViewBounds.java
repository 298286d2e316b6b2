// Stand-in for the Open Measurement SDK's view geometry helper, under the name the code gives it
// (app/exposure describes views through it).
package viewinfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewBounds {

    /** A view's bounds: its screen position and its size. */
    public static JSONObject ofBounds(int x, int y, int width, int height) {
        JSONObject bounds = new JSONObject();
        try {
            bounds.put("x", x);
            bounds.put("y", y);
            bounds.put("width", width);
            bounds.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bounds;
    }
}
