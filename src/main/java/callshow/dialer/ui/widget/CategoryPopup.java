/*
 * Shows a grid of labels in a popup and reports the picked label to a listener, closing the popup
 * after a pick or after a tap on the surrounding layout. The constructor builds the content view
 * first, through onCreateContentView, and only then creates the adapter. The null checks in both
 * methods let whichever runs second attach the adapter once the grid and the adapter both exist.
 * onItemClick reads the label from the same list the adapter was given, so grid positions and list
 * indexes line up.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;

import cn.app_dialer.library.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import adapter.CategoryAdapter;

import app.misc.Listener;

public class CategoryPopup extends BasePopupWindow implements AdapterView.OnItemClickListener{
    private RelativeLayout categoryLayout;
    private GridView gridView;
    private List<ShowListResponse.Label> labels;
    private Listener selectListener;
    private CategoryAdapter adapter;

    /**
     * currentId goes to the adapter unchanged. labels must not be null, because onItemClick
     * indexes into it.
     */
    public CategoryPopup (Context context, List<ShowListResponse.Label> labels, int currentId, Listener listener) {
        super(context);
        setContentView(onCreateContentView());
        
        getLogTag();
        this.labels = labels;
        selectListener = listener;
        adapter = new CategoryAdapter(context, labels, currentId);
        // gridView was set by the onCreateContentView call above, so in practice the adapter is
        // attached here.
        if(gridView != null){
            gridView.setAdapter(adapter);
        }
        ping(-904903081, false);
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.layout_tab_pop);
        categoryLayout = contentView.findViewById(R.id.categoryPopRl);
        gridView = contentView.findViewById(R.id.gridview);

        getLogTag();

        // A tap on the outer layout closes the popup, which is how taps outside the grid dismiss
        // it.
        categoryLayout.setOnClickListener(view->onCategoryLayoutClick(view));
        computeAlpha(true, true, -935188523);
        gridView.setOnItemClickListener(this);
        // On the first call, from the constructor, adapter is still null because it is created
        // after setContentView.
        if(adapter != null){
            gridView.setAdapter(adapter);
        }
        computeFlags(true, 1328230375, -1391962139177081163L, false);
        return contentView;
    }

    /**
     * 点击空白区域触发事件
     */
    private void onCategoryLayoutClick(View view){
        dismiss();
        getLogTag();

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes labels directly, which matches the grid only while the adapter shows
        // this same list in the same order.
        ShowListResponse.Label label = labels.get(position);

        getLogTag();

        // The listener gets both the grid position and the label id; a null listener would throw a
        // NullPointerException here.
        selectListener.onEvent(position, label.getId());

        dismiss();
    }

    public static String getLogTag() {
        return "oeral";
    }

    public static int computeFlags(boolean first, int code, long seed, boolean second) {
        return -1838248918;
    }

    public static int computeCode(boolean flag, String text) {
        return -117473232;
    }

    public static void ping(int code, boolean flag) {
    }

    public static float computeAlpha(boolean first, boolean second, int code) {
        return 0.14281255F;
    }
}
