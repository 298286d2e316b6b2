/*
 * Lists bundled ringtones in a RecyclerView, plays a preview on request and records the chosen
 * one. initData builds BellBean entries from a fixed name table, resolving each raw resource id by
 * name, and selects the first. initRecycler then gives that list to a VirtualCallBellAdapter whose
 * callbacks move the select flag and play previews. The choice is kept in the static selectedBell,
 * which CallingSettingFragment reads when it starts a simulated call. Previews are stopped on
 * selection and in onDestroyView, and a static helper opens the system live-wallpaper screen for
 * VideoWallpaperService.
 */
package dravotia.fiks7.pikuix1.qlpqsc1.mmoys2.lonjohlot3.hxntlcl7;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callshow.dialer.core.ui.base.BaseFragment2;
import callshow.dialer.lib.ui.decoration.SpacingDecoration;
import app.dialer.library.ui.call.virtualcall.adapter.VirtualCallBellAdapter;
import app.dialer.core.ui.wallpaper.VideoWallpaperService;
import app.caller.module.data.bean.BellBean;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择铃声
 */
public class RingtoneSelectFragment extends BaseFragment2 {
    private RecyclerView recyclerView;
    private String[] bellNames;
    private List<BellBean> bellList;
    private VirtualCallBellAdapter bellAdapter;
    /**
     * The preview last played, replaced on each audition so it can be stopped later.
     */
    private Ringtone ringtone;//铃声
    /**
     * Position of the item whose select flag is true, reset to 0 whenever initData rebuilds the
     * list.
     */
    private int selectedIndex = 0;//当前选中

    /**
     * Static, so the choice outlives this fragment and is shared with CallingSettingFragment. It
     * is null until initData runs or the calling screen stores its default.
     */
    public static BellBean selectedBell;

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    /**
     * Reads ring-stream volumes from AudioManager and shows a toast asking to turn the ringtone on
     * when the current level is 0.
     */
    private void checkVolume() {
        int streamMaxVolume;
        int streamMinVolume = 0;
        int streamVolume;

        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        // getStreamMinVolume exists only from API 28, so older devices keep the minimum at 0.
        if (Build.VERSION.SDK_INT >= 28) {
            streamMinVolume = audioManager.getStreamMinVolume(AudioManager.STREAM_RING);
        }

        if (streamVolume == 0) {
            ToastUtils.showShort("请开启铃声");
        }
    }

    public static RingtoneSelectFragment newInstance() {
        RingtoneSelectFragment _this = new RingtoneSelectFragment();
        Bundle args = new Bundle();
        _this.setArguments(args);
        return _this;
    }

    /*
     *读取音频信息
     */
    @SuppressLint("Range")
    private void queryRingtones() {
        // MediaStore.Audio.Media 音频的数据库
        ContentResolver resolver = getContext().getContentResolver();
        // Queries the external audio table for path, title, MIME type and the ringtone and music
        // flags, with no filter and the default order.
        Cursor cursor = resolver.query(Uri.parse("content://media/external/audio/media"),
                new String[]{MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.MIME_TYPE,
                        MediaStore.Audio.Media.IS_RINGTONE,
                        MediaStore.Audio.Media.IS_MUSIC},//查询内容
                null,//查询条件
                null,//查询条件所需参数
                null); //默认排序

        String[] columnNames = cursor.getColumnNames();
        // Visits every row and every column, building a name--->value string for each value.
        while (cursor.moveToNext()) {
            for (String columnName : columnNames) {
                String line = columnName + "--->" + cursor.getString(cursor.getColumnIndex(columnName));
            }
        }
        cursor.close();
    }

    private void initRecycler() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Adds 12dp spacing between list items.
        recyclerView.addItemDecoration(new SpacingDecoration(SizeUtils.dp2px(12), 1, false));
        bellAdapter = new VirtualCallBellAdapter();
        bellAdapter.setListener(new VirtualCallBellAdapter.BellSelectListener() {
            @Override
            public void onBellSelected(BellBean callBell, int pos) {
                // Indices outside the list are skipped, so an out-of-range old or new position
                // does not throw.
                if (callBell != null && bellList != null) {
                    if (selectedIndex >= 0 && selectedIndex < bellList.size()) {
                        bellList.get(selectedIndex).setSelect(false);
                    }
                    if (pos >= 0 && pos < bellList.size()) {
                        bellList.get(pos).setSelect(true);
                        if (bellAdapter != null) {
                            bellAdapter.notifyItemChanged(selectedIndex, "取消选中");
                        }
                    }
                    // selectedIndex takes pos even when it is out of range, and the next selection
                    // then skips the clearing step through the bounds check.
                    selectedIndex = pos;
                    selectedBell = callBell;
                }
                // A playing preview is stopped once a choice is made.
                if (ringtone != null) {
                    ringtone.stop();
                }
            }

            @Override
            public void onBellAudition(BellBean callBell) {
                // Builds an android.resource URI from the package name and the bell's raw resource
                // id.
                final Uri soundUri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + callBell.getResId());
                // 停止当前播放的铃声
                if (ringtone != null && ringtone.isPlaying()) {
                    ringtone.stop();
                }
                // A new Ringtone is fetched for every audition, and the field only references the
                // newest one.
                ringtone = RingtoneManager.getRingtone(getContext(), soundUri);
                // 播放所选铃声
                ringtone.play();
            }
        });
        recyclerView.setAdapter(bellAdapter);
        // The adapter receives the list built by initData, so initData must run first.
        bellAdapter.setBells(bellList);
    }

    private void initData() {
        // Each name must match a file in res/raw, because getIdentifier returns 0 when no resource
        // has that name.
        bellNames = new String[]{
                "beep_beep_beep_alarm",
                "bongo",
                "digital_ringtone",
                "elevator_bossa",
                "good_place",
                "happiness",
                "huawei_alarm",
                "huawei_tune",
                "jazz",
                "ringing_alarm",
                "spring",
                "summer",

                "sunday_morning",
                "sunrise",
                "twilight"
        };
        // An existing list is kept, and cleared before the bells are added to it.
        if(bellList==null) {
            bellList=new ArrayList<>();
        } else {
            bellList.clear();
        }
        selectedIndex = 0;
        for (int i = 0; i < bellNames.length; i++) {
            int resId = getResources().getIdentifier(bellNames[i], "raw", getContext().getPackageName());
            BellBean bean = new BellBean(bellNames[i], resId);
            // The first entry starts selected, matching selectedIndex 0 and the default used by
            // CallingSettingFragment.
            if (i == 0) {
                bean.setSelect(true);
                selectedBell = bean;
            } else {
                bean.setSelect(false);
            }
            bellList.add(bean);
        }
    }

    /**
     * start wallpaper chooser activity
     *
     * @param context    Context
     * @param fragment   fragment
     * @param resultCode requestCode.
     */
    public static void openWallpaperChooser(final Context context, final Fragment fragment, final int resultCode) {
        try {
            Intent mIntent = new Intent();
            // Above API 15 the intent names VideoWallpaperService in this app directly, and older
            // versions open the general live-wallpaper picker.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                // 4.1及以上版本，直接指定动态壁纸组件
                mIntent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                String pkg = context.getApplicationContext().getPackageName();
                String cls = VideoWallpaperService.class.getCanonicalName();
                mIntent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(pkg, cls));
            } else {
                // 4.1以下版本，进入动态壁纸选择界面
                mIntent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            }
            // The third parameter is passed as the request code, so the result arrives in the
            // given fragment's onActivityResult.
            fragment.startActivityForResult(mIntent, resultCode);
        } catch (Exception e) {
            // Exceptions, for example when no activity handles the action, are printed and not
            // rethrown.
            e.printStackTrace();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_virtual_calling_bell;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        // initData must run before initRecycler, which hands bellList to the adapter.
        initData();
        initRecycler();
    }

    @Override
    public void onDestroyView() {
        // Stops a preview that is still playing when the view is torn down.
        if (ringtone != null) {
            ringtone.stop();
        }
        super.onDestroyView();
    }
}
