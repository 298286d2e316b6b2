package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;

import java.util.List;

/**
 * Cells of the label grid: one text per label, the current label highlighted.
 */
public class CategoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<ShowListResponse.Label> labels;
    private final int currentId;

    public CategoryAdapter(Context context, List<ShowListResponse.Label> labels, int currentId) {
        this.context = context;
        this.labels = labels;
        this.currentId = currentId;
    }

    @Override
    public int getCount() {
        return labels == null ? 0 : labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return labels.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ShowListResponse.Label label = labels.get(position);
        boolean current = label.getId() == currentId;
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8));
        textView.setText(label.getText());
        textView.setTextColor(current ? Color.WHITE : Color.parseColor("#333333"));
        textView.setBackgroundColor(current ? Color.parseColor("#FF5A5F") : Color.parseColor("#F2F2F2"));
        return textView;
    }
}
