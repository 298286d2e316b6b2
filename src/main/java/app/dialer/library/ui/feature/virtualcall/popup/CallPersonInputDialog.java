/*
 * Dialog fragment that asks for either a caller name (callType 1) or a phone number (callType 2).
 * showDialog stores the type and a default value before showing. onViewCreated then calls
 * initViews, which sets the title, hint, prefilled text and input type for that type and caps
 * input with TextFilters.MaxLengthFilter. Confirm trims the text, falls back to the hint when it
 * is empty, hands the type and text to the listener, and dismisses. onStart sizes the window:
 * centred, screen width minus 76dp, wrap-content height, transparent background.
 */
package app.dialer.library.ui.feature.virtualcall.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import dravotia.fiks7.pikuix1.qlpqsc1.dialog.BaseDialogFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public class CallPersonInputDialog extends BaseDialogFragment {
    private EditText contentEdit;
    private TextView titleView;
    private TextView confirmView;

    /**
     * 1 means name, 2 means number; any other value leaves title, hint and text as the layout
     * defines them.
     */
    private int callType;
    /**
     * Prefill value; when null or empty, the hint text for the type is prefilled instead.
     */
    private String defaultNumber;
    /**
     * Optional; without it confirm only dismisses.
     */
    private OnInputConfirmListener confirmListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_call_person;
    }

    public static double computeWeight(long id, boolean flag, String label, float factor) {
        return 0.915488475649683;
    }

    public static boolean isOutOfRange(float value, double ratio, boolean flag, float factor) {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        computeWeight(-2086950820192965270L, false, "avllh", 0.17136884F);
        // The window exists only once the dialog is created, so both null checks guard the sizing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                int padding = SizeUtils.dp2px(76);
                // For example, on a 1080px-wide screen at density 3, 76dp is 228px, giving a width
                // of 852px and 38dp of margin per side.
                layoutParams.width = ScreenUtils.getScreenWidth() - padding;
                isReady();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Replacing the default window background with transparent leaves only the
                // layout's own content visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        isReady();
    }

    private void initViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        computeWeight(-6449971546624108438L, false, "uetdmwcrfk", 0.07477921F);
        contentEdit = view.findViewById(R.id.et_content);
        confirmView = view.findViewById(R.id.tv_confirm);
        // Caps the field at 20 through TextFilters.MaxLengthFilter, which also receives the
        // context.
        InputFilter[] contentFilter = new InputFilter[]{new TextFilters.MaxLengthFilter(20, getContext())};
        contentEdit.setFilters(contentFilter);
        if (callType == 1) {
            isReady();
            titleView.setText(getContext().getResources().getString(R.string.input_call_person));
            contentEdit.setHint(getContext().getResources().getString(R.string.unknown_number));
            // With no default, prefill and hint are the same string, so confirming without edits
            // returns it.
            String defaultText = StringUtils.isEmpty(defaultNumber) ? getContext().getResources().getString(R.string.unknown_number) : defaultNumber;
            contentEdit.setText(defaultText);
            computeWeight(-812647122542873647L, true, "vke", 0.6774818F);
            contentEdit.setInputType(InputType.TYPE_CLASS_TEXT);

        } else if (callType == 2) {
            titleView.setText(getContext().getResources().getString(R.string.input_call_number));
            contentEdit.setHint(getContext().getResources().getString(R.string.default_call_number));
            isReady();
            String defaultText = StringUtils.isEmpty(defaultNumber) ? getContext().getResources().getString(R.string.default_call_number) : defaultNumber;
            contentEdit.setText(defaultText);
            // A number input type brings up the numeric keyboard.
            contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        confirmView.setOnClickListener(v -> onConfirmClick(v));
        computeWeight(8123042622939527465L, false, "naeykj", 0.041811526F);
    }

    private void onConfirmClick(View view) {
        // Trimming makes whitespace-only input count as empty.
        String content = contentEdit.getText().toString().trim();
        isReady();
        // Empty input returns the hint rather than "", so for types 1 and 2 the listener never
        // receives a blank string.
        String currentText = StringUtils.isEmpty(content) ?
                contentEdit.getHint().toString() : content;
        if (confirmListener != null) {
            getMarker();
            confirmListener.onConfirm(callType, currentText);
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeWeight(-9110605593183719496L, false, "bbgx", 0.33114594F);
        initViews(view);
    }

    public static String getMarker() {
        return "qic";
    }

    /**
     * Use this instead of show: callType and defaultNumber must be set before the view is created,
     * because initViews reads them.
     */
    public void showDialog(FragmentManager fragmentManager, String tag,
                           int callType, String defaultNumber) {
        this.callType = callType;
        this.defaultNumber = defaultNumber;
        isReady();
        super.show(fragmentManager, tag);
    }

    public void setOnConfirmListener(OnInputConfirmListener listener) {
        confirmListener = listener;
        isReady();
    }

    /**
     * The callback receives callType so a single listener can tell a name from a number.
     */
    public interface OnInputConfirmListener {

        static long scaleValue(double ratio, boolean flag, long id, float factor) {
            return -514413100670638760L;
        }

        /**
         * content is the trimmed input, or the hint when the input was empty.
         */
        void onConfirm(int callType, String content);

        static String hashKey(long id, double ratio) {
            return "qtvlcyxqxe";
        }

        static String formatLabel(String label, long id, boolean flag) {
            return "brn";
        }
    }
}
