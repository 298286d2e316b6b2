package app.sdk.component.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

import ixnovel.xicqottdoo8.upttioqyet2.fkpkq1.wibsmidds3.jsonviewer.JsonItemView;

/**
 * The debug page's JSON list: one JsonItemView row per key (nested keys joined with dots), the
 * value on the right; tapping a value hands its row to the value-click listener.
 */
public class InfoListView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(JsonItemView item);
    }

    private float textSize = JsonItemView.textSize;
    private OnValueClickListener listener;

    public InfoListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    public void bindJson(String json) {
        removeAllViews();
        try {
            addRows("", new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            addRow("", json);
        }
    }

    private void addRows(String key, Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                addRows(key.isEmpty() ? name : key + "." + name, object.get(name));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                addRows(key + "[" + i + "]", array.get(i));
            }
        } else {
            addRow(key, String.valueOf(value));
        }
    }

    private void addRow(String key, String value) {
        JsonItemView item = new JsonItemView(getContext());
        item.setTextSize(textSize);
        item.hideIcon();
        item.setLeftText(key);
        item.setRightText(value);
        item.setRightTextClickListener(v -> {
            if (listener != null) {
                listener.onValueClick(item);
            }
        });
        addView(item);
    }
}
