// Stand-in for the Pangle novel SDK (com.bytedance.novel.pangolin): the novel page, a list of placeholder books, or
// a notice while the SDK is not initialized.
package com.bytedance.novel.pangolin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class NovelFragment extends Fragment {

    private static final int BOOK_COUNT = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!NovelSDK.INSTANCE.isInitSuccess()) {
            TextView notice = new TextView(inflater.getContext());
            notice.setText("Novels are not available: NovelSDK is not initialized");
            notice.setTextColor(Color.BLACK);
            notice.setBackgroundColor(Color.WHITE);
            return notice;
        }
        List<String> books = new ArrayList<>();
        String appName = NovelSDK.INSTANCE.getAppName();
        for (int i = 1; i <= BOOK_COUNT; i++) {
            books.add((appName == null ? "" : appName + " ") + "Novel " + i);
        }
        ListView list = new ListView(inflater.getContext());
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, books));
        return list;
    }
}
