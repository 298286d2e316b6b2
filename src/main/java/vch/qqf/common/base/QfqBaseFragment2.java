package vch.qqf.common.base;

import android.os.Bundle;

import clib.core.common.base_abstract.BaseFragment;

/**
 * The SDK's name for clib's BaseFragment. Its view hook is empty here, so subclasses call
 * super.onCreateView(savedInstanceState) before their own set-up.
 */
public abstract class QfqBaseFragment2 extends BaseFragment {

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }
}
