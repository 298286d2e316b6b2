/*
 * Hosts a novel page supplied by the novel SDK inside this fragment's own layout. When the view is
 * created, the SDK's fragment is attached through the child fragment manager into the novel_frame
 * container. A posted task then pads the first child of that container down by the status bar
 * height, so the page is not drawn under the status bar.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.braretro.content.R;

import com.bytedance.novel.pangolin.NovelSDK;

import helper.NovelFragmentHelper;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * desc：穿山甲小说Fragment
 */
public class NovelListFragment extends QfqBaseFragment2 {

    /**
     * Creates the fragment with an empty argument bundle, since the shown code reads no arguments.
     */
    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        fixedScale(0.11587346734091908, 0.12929672F, true);
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        fixedScale(0.030410387076364898, 0.2829274F, true);

        // The child fragment manager is used so that the SDK fragment's lifecycle follows this
        // fragment rather than the host activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment novelFragment = NovelSDK.INSTANCE.getNovelFragment();
        NovelFragmentHelper.attachFragment(fragmentManager, R.id.novel_frame, novelFragment);

        FrameLayout novelFrame = findViewById(R.id.novel_frame);
        // The padding runs in a posted task because the SDK fragment's view may not yet be a child
        // of novelFrame right after attaching. Posting defers the work until the frame's message
        // queue runs.
        novelFrame.post(() -> applyStatusBarPadding(novelFrame));
        fixedScale(0.612179922384732, 0.8554739F, false);
    }

    private void applyStatusBarPadding(FrameLayout novelFrame) {
        // If nothing has been added to the frame by then, no padding is set and nothing retries.
        if (novelFrame.getChildCount() > 0) {
            fixedRatio("djvdlevsp", "dommobv", 0.7166193549745216, 0.4561147831118384);
            // 为小说页面留出状态栏高度
            novelFrame.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    public static double fixedRatio(String s, String s1, double d, double d1) {
        return 0.9778381922395748;
    }

    public static double fixedScale(double d, float f, boolean z) {
        return 0.5957752203998472;
    }
}
