/*
 * Builds the settings screen for a simulated incoming call: delay before the call, call style,
 * caller name, caller number, and vibration and ringtone switches. Rows open CallStartTimeActivity
 * (request 2000) or CallStyleActivity (request 3000) for a result, or an input dialog for name and
 * number, and onActivityResult writes the returned delay or style back into fields and labels.
 * Starting the simulation queues one Runnable in taskList and posts it on a main-looper Handler
 * after durationSeconds. When it runs, it packs the current labels, checkboxes and the bell chosen
 * in RingtoneSelectFragment into an Intent for IncomingCallActivity, then empties the list.
 */
package dravotia.fiks7.pikuix1.qlpqsc1.mmoys2.lonjohlot3.hxntlcl7;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import callshow.dialer.core.ui.base.BaseFragment2;
import app.dialer.library.ui.feature.virtualcall.popup.CallPersonInputDialog;
import app.dialer.library.ui.feature.virtualcall.activity.CallStartTimeActivity;
import app.dialer.library.ui.feature.virtualcall.activity.CallStyleActivity;
import app.dialer.library.ui.feature.virtualcall.activity.IncomingCallActivity;
import app.caller.module.data.bean.BellBean;
import app.caller.module.data.bean.CallingStyleBean;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电设置
 */
public class CallingSettingFragment extends BaseFragment2 {
    /**
     * Index of the chosen start-time option, sent to the picker so it can mark the current choice,
     * and replaced by callbackPosition on result 2001.
     */
    private int startTimePosition = 0;//开始时间选项的位置
    /**
     * 选中动画样式bean
     */
    private CallingStyleBean selectedStyle;
    private LinearLayout startTimeLayout;//来电开始时间
    private LinearLayout styleLayout;//来电样式
    private LinearLayout personLayout;//来电联系人
    private LinearLayout numberLayout;//来电号码
    private LinearLayout vibrationLayout;//震动
    private LinearLayout bellLayout;//铃声

    private TextView startTimeView;//来电开始时间
    private TextView styleView;//来电样式
    private TextView personView;//来电联系人
    private TextView numberView;//来电号码
    private CheckBox vibrationCheckBox;//震动 开关显示
    private CheckBox bellCheckBox;//铃声 开关显示
    private TextView simulateView;//开始模拟来电
    private CallPersonInputDialog personDialog;

    /**
     * 延时任务
     */
    private List<Runnable> taskList;
    /**
     * 延时的秒数
     */
    private int durationSeconds = 5;

    private int counter = 0;

    /**
     * Looks up every row, label and checkbox from fragment_virtual_calling; the listeners and the
     * simulation task read these fields, so this must run first.
     */
    private void initViews() {
        startTimeLayout = findViewById(R.id.ll_start_time);
        styleLayout = findViewById(R.id.ll_style);
        personLayout = findViewById(R.id.ll_person);
        numberLayout = findViewById(R.id.ll_number);
        vibrationLayout = findViewById(R.id.ll_vibration);
        bellLayout = findViewById(R.id.ll_bell);

        startTimeView = findViewById(R.id.tv_start_time);
        styleView = findViewById(R.id.tv_style);
        personView = findViewById(R.id.tv_person);
        numberView = findViewById(R.id.tv_number);
        vibrationCheckBox = findViewById(R.id.cb_vibration);
        bellCheckBox = findViewById(R.id.cb_bell);

        simulateView = findViewById(R.id.tv_begin_to_simulate);

    }

    /**
     * 启动定时任务
     *
     * @param seconds 延时秒数
     */
    private void scheduleTask(long seconds) {
        // The handler is created lazily on the main looper, so the delayed task runs on the UI
        // thread, where it reads views and starts an activity.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Only the first queued task is posted, and a null or empty list schedules nothing and
        // shows no toast. Seconds become milliseconds, e.g. the default 5 gives a 5000 ms delay.
        if (taskList != null && taskList.size() > 0) {
            handler.postDelayed(taskList.get(0), seconds * 1000);
            ToastUtils.showShort("设置成功");
        }
    }

    /**
     * 来电动画样式
     */
    private void openStyleChooser() {
        Intent intent = new Intent(getContext(), CallStyleActivity.class);
        // Passes the current style id so the chooser can mark it, with 1 sent before any style has
        // been chosen.
        intent.putExtra("callingStyleId", selectedStyle == null ? 1 : selectedStyle.getId());
        startActivityForResult(intent, 3000);
    }

    /**
     * 开始来电模拟
     */
    private void startSimulation() {
        if (taskList == null) {
            taskList = new ArrayList<>();
        }
        // A non-empty list means a call is still pending, so further taps are refused until the
        // task runs and clears the list.
        if (taskList.size() > 0) {
            ToastUtils.showShort("已有任务进行中");
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getContext(), IncomingCallActivity.class);
                // If the ringtone screen never set a bell, beep_beep_beep_alarm is stored in the
                // shared static as the default, so the call always gets a resource id.
                if (RingtoneSelectFragment.selectedBell == null) {
                    RingtoneSelectFragment.selectedBell = new BellBean("beep_beep_beep_alarm", R.raw.beep_beep_beep_alarm);
                }
                intent.putExtra("bellResId", RingtoneSelectFragment.selectedBell.getResId());
                // Name and number are read when the task runs, not when it is queued, so edits
                // made during the delay are used.
                intent.putExtra("name", personView.getText().toString().trim());
                intent.putExtra("number", numberView.getText().toString().trim());
                intent.putExtra("styleBgId", selectedStyle == null ? R.drawable.style_01 : selectedStyle.getResourceId());
                intent.putExtra("isOpenBell", bellCheckBox.isChecked());
                intent.putExtra("isOpenVibration", vibrationCheckBox.isChecked());
                CallingSettingFragment.this.startActivity(intent);
                // Clearing after the activity starts lets startSimulation accept a new call.
                if (taskList != null) {
                    taskList.clear();
                }
            }
        };
        taskList.add(task);
        scheduleTask(durationSeconds);
    }

    private void onNumberClick() {
        // Type 2 makes the dialog edit the number label.
        showInputDialog(2);
    }

    /**
     * 来电开始时间选择
     */
    private void openStartTimePicker() {
        Intent intent = new Intent(getContext(), CallStartTimeActivity.class);
        intent.putExtra("startTimePosition", startTimePosition);
        // Request 2000 pairs with result code 2001 in onActivityResult.
        startActivityForResult(intent, 2000);
    }

    private void updateSecondsText() {
        // Fills the label from the format_seconds string and durationSeconds, so a fresh screen
        // shows the 5-second default.
        startTimeView.setText(String.format(getResources().getString(R.string.format_seconds), durationSeconds));
    }

    public static CallingSettingFragment newInstance() {
        CallingSettingFragment _this = new CallingSettingFragment();
        Bundle args = new Bundle();
        _this.setArguments(args);
        return _this;
    }

    private void showInputDialog(int type) {
        CallPersonInputDialog dialog = new CallPersonInputDialog();
        // The dialog hands the type back, which picks the label to update, and empty input is
        // ignored so a label is never blanked.
        dialog.setOnConfirmListener(new CallPersonInputDialog.OnInputConfirmListener() {
            @Override
            public void onConfirm(int type, String content) {
                if (type == 1) {
                    if (!StringUtils.isEmpty(content)) {
                        personView.setText(content);
                    }
                } else if (type == 2) {
                    if (!StringUtils.isEmpty(content)) {
                        numberView.setText(content);
                    }
                }
            }
        });
        // The current label text becomes the dialog's starting text, and a type other than 1 or 2
        // passes null.
        String defText = null;
        if (type == 1) {
            defText = personView.getText().toString();
        } else if (type == 2) {
            defText = numberView.getText().toString();
        }
        // The dialog is shown only if it is not already added and the child FragmentManager is not
        // destroyed.
        if (!dialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            dialog.showDialog(getChildFragmentManager(), "callPersonDialogFragment", type, defText);
        }
    }

    private void initListeners() {
        //来电开始时间
        QfqFunctionUtil.setClickEvent(startTimeLayout, () -> openStartTimePicker());
        //来电样式
        QfqFunctionUtil.setClickEvent(styleLayout, () -> openStyleChooser());
        //来电联系人
        QfqFunctionUtil.setClickEvent(personLayout, () -> onPersonClick());
        //来电号码
        QfqFunctionUtil.setClickEvent(numberLayout, () -> onNumberClick());
        //开始模拟来电
        QfqFunctionUtil.setClickEvent(simulateView, () -> startSimulation());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the specific result code must match, so a cancel or any other
        // result leaves the settings unchanged.
        if (requestCode == 2000 && resultCode == 2001) {
            //开始时间 来电开始时间
            if (data != null) {
                startTimePosition = data.getIntExtra("callbackPosition", 0);
                // Missing extras fall back to position 0 and 5 seconds, the same as the initial
                // field values.
                durationSeconds = data.getIntExtra("contentSeconds", 5);
                startTimeView.setText(String.format(getResources().getString(R.string.format_seconds), durationSeconds));
            }
        } else if (requestCode == 3000 && resultCode == 3001) {
            //来电样式
            if (data != null) {
                // The instanceof check guards the cast, and an absent or other value leaves the
                // previous style and label in place.
                if (data.getSerializableExtra("callingStyleBean") != null && data.getSerializableExtra("callingStyleBean") instanceof CallingStyleBean) {
                    selectedStyle = (CallingStyleBean) data.getSerializableExtra("callingStyleBean");
                    styleView.setText("" + selectedStyle.getName());
                }
            }
        }
    }

    private void onPersonClick() {
        // Type 1 makes the dialog edit the caller name label.
        showInputDialog(1);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_virtual_calling;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be found before listeners are attached and the delay label is filled.
        initViews();
        initListeners();
        updateSecondsText();

    }
}
