// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): the fragment behind a news or draw widget. News lists
// placeholder articles per channel (a tap opens a text detail, like and favourite toggle); draw lists placeholder
// videos. The news listener hears the request, click, detail, like and favourite callbacks.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DPContentFragment extends Fragment implements IDPWidget {

    private static final int ITEM_COUNT = 10;

    private DPWidgetNewsParams newsParams;
    private DPWidgetDrawParams drawParams;
    private String[] channels = {"Videos"};
    private final List<Item> items = new ArrayList<>();
    private final ItemAdapter adapter = new ItemAdapter();
    private TextView status;
    private ListView list;
    private LinearLayout detail;
    private TextView detailText;
    private Item openItem;
    private boolean destroyed;

    static DPContentFragment news(DPWidgetNewsParams params, String... channels) {
        DPContentFragment fragment = new DPContentFragment();
        fragment.newsParams = params;
        fragment.channels = channels;
        return fragment;
    }

    static DPContentFragment draw(DPWidgetDrawParams params) {
        DPContentFragment fragment = new DPContentFragment();
        fragment.drawParams = params;
        return fragment;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(context);
        header.setBackgroundColor(0xFFE3F2FD);
        root.addView(header);
        status = text(context, "", 0xFF0D47A1);
        header.addView(status, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (drawParams != null) {
            header.setPadding(0, drawParams.titleTopMargin, 0, 0);
            if (!drawParams.hideClose) {
                header.addView(button(context, "Close", v -> close(v)));
            }
        } else if (channels.length > 1) {
            LinearLayout tabs = new LinearLayout(context);
            for (String channel : channels) {
                tabs.addView(button(context, channel, v -> load(channel)));
            }
            root.addView(tabs);
        }
        list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> openDetail(items.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (newsParams != null) {
            detail = new LinearLayout(context);
            detail.setOrientation(LinearLayout.VERTICAL);
            detail.setVisibility(View.GONE);
            detail.addView(button(context, "Back", v -> closeDetail()));
            detailText = text(context, "", Color.BLACK);
            detail.addView(detailText);
            root.addView(detail, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        load(channels[0]);
        return root;
    }

    /**
     * Reports the request start at once and the result on the main looper: ITEM_COUNT placeholder items, or a
     * failure while the SDK is not initialized.
     */
    private void load(String channel) {
        IDPNewsListener listener = listener();
        if (listener != null) {
            listener.onDPRequestStart(null);
        }
        DPSdk.postMain(() -> {
            if (destroyed) {
                return;
            }
            items.clear();
            if (!DPSdk.isInitSuccess()) {
                status.setText(DPSdk.MESSAGE_NOT_INIT);
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onDPRequestFail(DPSdk.ERROR_NOT_INIT, DPSdk.MESSAGE_NOT_INIT, null);
                }
                return;
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (int i = 1; i <= ITEM_COUNT; i++) {
                Item item = new Item(channel, (drawParams != null ? "Video " : "Article ") + i);
                items.add(item);
                data.add(item.toMap());
            }
            status.setText(drawParams != null && drawParams.hideChannelName ? "" : channel);
            adapter.notifyDataSetChanged();
            if (listener != null) {
                listener.onDPRequestSuccess(data);
                listener.onDPRefreshFinish();
            }
        });
    }

    private IDPNewsListener listener() {
        return destroyed || newsParams == null ? null : newsParams.listener;
    }

    private void openDetail(Item item) {
        if (newsParams == null) {
            return;
        }
        IDPNewsListener listener = listener();
        if (listener != null) {
            listener.onDPNewsItemClick(item.toMap());
        }
        openItem = item;
        detailText.setText(item.title + "\n\nPlaceholder article text.");
        list.setVisibility(View.GONE);
        detail.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onDPNewsDetailEnter(item.toMap());
        }
    }

    private void closeDetail() {
        detail.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        IDPNewsListener listener = listener();
        if (listener != null) {
            listener.onDPNewsDetailExit(openItem.toMap());
        }
    }

    private void close(View view) {
        if (drawParams.closeListener != null) {
            drawParams.closeListener.onClick(view);
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    private void toggleLike(Item item) {
        item.like = !item.like;
        adapter.notifyDataSetChanged();
        IDPNewsListener listener = listener();
        if (listener != null) {
            listener.onDPNewsLike(item.toMap(), item);
        }
    }

    private void toggleFavor(Item item) {
        item.favor = !item.favor;
        adapter.notifyDataSetChanged();
        IDPNewsListener listener = listener();
        if (listener != null) {
            listener.onDPNewsFavor(item.toMap(), item);
        }
    }

    static TextView text(Context context, String value, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    static Button button(Context context, String label, View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setText(label);
        button.setAllCaps(false);
        button.setOnClickListener(onClick);
        return button;
    }

    private final class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Item getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Item item = getItem(position);
            LinearLayout row = new LinearLayout(context);
            row.addView(text(context, item.title, Color.BLACK), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (drawParams == null) {
                row.addView(button(context, item.like ? "Liked" : "Like", v -> toggleLike(item)));
                row.addView(button(context, item.favor ? "Favorited" : "Favorite", v -> toggleFavor(item)));
            } else if (!drawParams.hideFollow) {
                row.addView(button(context, item.followed ? "Following" : "Follow", v -> {
                    item.followed = !item.followed;
                    notifyDataSetChanged();
                }));
            }
            // Buttons in a row would take the row's clicks: keep the row itself clickable through the list.
            row.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            return row;
        }
    }

    private static final class Item implements IDPNativeData {
        final String category;
        final String title;
        boolean like;
        boolean favor;
        boolean followed;

        Item(String category, String title) {
            this.category = category;
            this.title = title;
        }

        @Override
        public boolean isFavor() {
            return favor;
        }

        @Override
        public boolean isLike() {
            return like;
        }

        Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("category", category);
            map.put("title", title);
            map.put("like", like);
            map.put("favor", favor);
            return map;
        }

        @Override
        public String toString() {
            return category + "/" + title;
        }
    }
}
