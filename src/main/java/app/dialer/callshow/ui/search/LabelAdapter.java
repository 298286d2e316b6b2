/*
 * Binds each label bean to one row: the label text gets a "#" prefix and a color chosen by row
 * position from three colors in turn, and the row's nested RecyclerView shows the bean's own list
 * in a two-column grid through a new ShowCoverAdapter.
 */
package app.dialer.callshow.ui.search;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqStringUtil;

public class LabelAdapter extends BaseMultiItemQuickAdapter<ShowListResponse.LabellistBean, BaseViewHolder> {
	private int[] colorIds;

	public LabelAdapter(List<ShowListResponse.LabellistBean> data) {
		colorIds = new int[]{
				R.color.ffff54a,
				R.color.ff3e8af9,
				R.color.ffd923a7
		};
		// Only item type 2 is registered, so each bean is expected to report type 2 to get the
		// label layout.
		addItemType(2, R.layout.item_label_dialer);
		if (data != null && !data.isEmpty()) {
			setList(data);
		}
	}

	@Override
	public void convert(@NotNull BaseViewHolder helper, ShowListResponse.LabellistBean item) {
		TextView labelView = helper.itemView.findViewById(R.id.tv_label);
		RecyclerView contentView = helper.itemView.findViewById(R.id.rv_content);
		// Colors rotate by adapter position, e.g. position 4 gives 4 % 3 = 1, the second color.
		int index = helper.getPosition() % colorIds.length;
		if (item == null) {
			return;
		}
		if (QfqStringUtil.isStringEmpty(item.getLabel())) {
			labelView.setText("");
		} else {
			labelView.setText("#" + item.getLabel());
		}
		labelView.setTextColor(helper.itemView.getContext().getColor(colorIds[index]));
		//两列显示
		contentView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
		contentView.setAdapter(new ShowCoverAdapter(item.getList()));
	}
}
