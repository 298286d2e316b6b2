package app.dialer.library.ui.feature.virtualcall.popup;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Input filters for the call dialogs.
 */
public class TextFilters {

    /**
     * Keeps the text within max characters and tells the user when input is cut.
     */
    public static class MaxLengthFilter extends InputFilter.LengthFilter {
        private final int max;
        private final Context context;

        public MaxLengthFilter(int max, Context context) {
            super(max);
            this.max = max;
            this.context = context;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            CharSequence result = super.filter(source, start, end, dest, dstart, dend);
            if (result != null && context != null) {
                ToastUtils.showShort("最多输入" + max + "个字");
            }
            return result;
        }
    }
}
