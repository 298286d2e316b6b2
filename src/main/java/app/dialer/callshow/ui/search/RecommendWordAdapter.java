/*
 * Binds recommended search words to rows and opens SearchActivity with the tapped word. The
 * constructor registers one layout for item type 0 and loads the list. convert sends type 0 items
 * to convertWord, which fills the text and sets a click listener. On a tap, openSearch puts the
 * word under "BUNDLE_SEARCH_KEY" in a Bundle and sends it as the "BUNDLE_SEARCH" intent extra.
 */
package app.dialer.callshow.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse.RecommendWord;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqStringUtil;

public class RecommendWordAdapter extends BaseMultiItemQuickAdapter<RecommendWord, BaseViewHolder> {
    public RecommendWordAdapter(List<RecommendWord> list) {
        addItemType(0, R.layout.item_recommend_word);
        // A null or empty list leaves the adapter data unchanged.
        if (list != null && !list.isEmpty()) {
            setList(list);
        }

    }

    private void openSearch(RecommendWord item, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_SEARCH_KEY", item.getWord());
        getContext().startActivity(new Intent(getContext(), SearchActivity.class).putExtra("BUNDLE_SEARCH", bundle));
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RecommendWord item) {
        switch (item.getItemType()) {
            case 0:
                convertWord(holder, item);
                return;
            // Other item types have no layout registered in the constructor, so nothing is bound
            // for them.
            default:
                return;
        }
    }

    public void convertWord(BaseViewHolder holder, RecommendWord item) {
        if (item == null) {
            return;
        }
        TextView tvWord = (TextView) holder.itemView.findViewById(R.id.tv_word);
        if (QfqStringUtil.isStringEmpty(item.getWord())) {
            tvWord.setText("");
        } else {
            tvWord.setText(item.getWord());
        }
        // The listener is set again on every bind because holders are reused, so it always
        // captures the item now shown.
        holder.itemView.setOnClickListener((v) -> openSearch(item, v));
    }
}
