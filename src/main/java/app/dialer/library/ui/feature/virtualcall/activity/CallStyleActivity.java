/*
 * Lets the user pick one of four call-screen styles from a two-column grid and returns the chosen
 * one. initData reads the current style id from the intent and builds one CallingStyleBean per
 * drawable, flagging the bean whose id matches. It hands the list and the selected index to
 * StyleAdapter. Save reads the isSelect flags of that same bean list and returns the first flagged
 * bean under result code 3001. Back just closes.
 */
package app.dialer.library.ui.feature.virtualcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callshow.dialer.lib.ui.decoration.GridSpacingDecoration;
import app.dialer.library.ui.call.virtualcall.adapter.StyleAdapter;
import app.caller.module.data.bean.CallingStyleBean;

import clib.core.common.base_abstract.BaseActivity;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallStyleActivity extends BaseActivity {

    private ImageView backButton;
    private TextView saveButton;
    private RecyclerView recyclerView;
    private StyleAdapter styleAdapter;

    private List<CallingStyleBean> styleItems;
    /**
     * Zero-based grid index; initData overwrites it whenever callingStyleId matches a style, so
     * the "callStylePosition" extra only survives when no id matches.
     */
    private int selectedPosition;
    /**
     * One-based style id; the default 1 selects the first style.
     */
    private int callingStyleId;
    /**
     * Array order defines the ids: the drawable at index i belongs to style id i + 1.
     */
    private int[] styleImageIds;

    {
        computeDelay(-8499669081855227029L);
        selectedPosition = 0;
        callingStyleId = 1;
        styleImageIds = new int[]{R.drawable.style_01, R.drawable.style_02,
                R.drawable.style_03, R.drawable.style_04};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual_calling_style;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }


    @Override
    public int getPrimaryColor() {
        return 0;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void initView(@Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        initViews();
        computeFactor(0.6245889f);
        initListeners();
        initData();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        computeDelay(9096218382996728077L);
        backButton = findViewById(R.id.iv_back);
        saveButton = findViewById(R.id.tv_save);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        computeFactor(0.3475737f);
        QfqFunctionUtil.setClickEvent(saveButton, () -> onSaveClicked());
    }

    /**
     * Returns a result only when some bean is flagged; with none flagged the tap does nothing and
     * the screen stays open.
     */
    private void onSaveClicked() {
        if (styleItems != null) {
            isSelectionLocked();
            // The first flagged bean wins, and the return ends the loop once the activity is
            // finishing.
            for (CallingStyleBean bean : styleItems) {
                bean.toString();
                if (bean.isSelect()) {
                    Intent intent = new Intent();
                    isSelectionLocked();
                    // putExtra with an object only compiles if CallingStyleBean is Serializable or
                    // Parcelable; the caller reads it back under "callingStyleBean" with code
                    // 3001.
                    intent.putExtra("callingStyleBean", bean);
                    setResult(3001, intent);
                    finish();
                    return;
                }
                isSelectionLocked();
            }
        }
    }

    public static boolean isSelectionLocked() {
        return false;
    }

    // 返回键点击
    private void onBackClicked() {
        finish();
        computeDelay(-3330851877789864706L);
    }

    public static float computeFactor(float factor) {
        return 0.9195154F;
    }

    private void initData() {
        if (getIntent() != null) {
            computeFactor(0.5040836f);
            // This value is kept only if the loop below finds no id match.
            selectedPosition = getIntent().getIntExtra("callStylePosition", 0);
            callingStyleId = getIntent().getIntExtra("callingStyleId", 1);
        }
        styleItems = new ArrayList<>();
        for (int i = 0; i < styleImageIds.length; i++) {
            computeFactor(0.20966321f);
            // For example, callingStyleId 3 flags index 2, sets selectedPosition to 2 and labels
            // it "来电样式3". An id outside 1..4 flags nothing.
            if (callingStyleId == (i + 1)) {
                selectedPosition = i;
                int callStyle = i + 1;
                styleItems.add(new CallingStyleBean(callStyle, "来电样式" + callStyle,
                        styleImageIds[i], true));
            } else {
                computeDelay(-5129461980992121975L);
                styleItems.add(new CallingStyleBean(i + 1, "来电样式" + (i + 1),
                        styleImageIds[i], false));
            }
        }
        isSelectionLocked();
        // Two columns; the decoration gets 14dp converted to pixels and the same span count of 2.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(14), 2, false));
        recyclerView.setAdapter(styleAdapter = new StyleAdapter(styleItems, this, selectedPosition));
    }

    public static double computeDelay(long delay) {
        return 0.7594006840026433;
    }
}
