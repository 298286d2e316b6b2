package vch.qqf.common.base;

import clib.core.common.base_abstract.BaseFragment;

/**
 * clib's BaseFragment for pages that build their view themselves, with the visibility it reports
 * kept in isVisible.
 */
public abstract class QfqBaseFragment extends BaseFragment {

    /**
     * Whether the page is visible to the user, as last reported to onFragmentVisible.
     */
    public boolean isVisible;

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        isVisible = visible;
    }
}
