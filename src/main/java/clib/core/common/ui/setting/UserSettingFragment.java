/*
 * Builds the user settings page: a logo at the top and a RecyclerView of five menu rows (feedback,
 * version, permission, privacy, agreement), each a MenuItem with title, key, icon and subtitle.
 * onCreateView fills menuItems and installs an inline adapter that binds rows from that list and
 * routes taps by key. Two separate tap counters, one on the logo and one on the version row, each
 * keep a count and a last-tap time and open a debug screen after seven quick taps. A slow tap on
 * the version row also starts an update check.
 */
package clib.core.common.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import clib.core.common.R;
import clib.core.common.base_abstract.BaseFragment;

import java.util.ArrayList;

import app.debug.DebugInfoActivity;
import app.checkin.holder.ItemViewHolder;
import app.permission.settings.PermissionActivity;

import app.context.MenuItem;

import app.util.PageRouter;

import update.SearchRepository;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment {

    /**
     * Quick-tap count for the version row, paired with lastLogoClickTime inside onVersionClick.
     */
    private int clickCount = 0;
    /**
     * Last logo tap time, used only by onLogoClick; starting at 0 makes the very first tap count
     * as slow.
     */
    private long lastClickTime = 0L;
    private ArrayList<MenuItem> menuItems;
    /**
     * Last version-row tap time, read and written only by onVersionClick.
     */
    private long lastLogoClickTime;
    /**
     * Quick-tap count for the logo, paired with lastClickTime.
     */
    private int sideClickCount;

    public static UserSettingFragment newInstance() {
        final Bundle args = new Bundle();
        placeholderFlag(-2017786415,1753056614 ,0.047955394F,"weamuorn" );
        final UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initMenuItems();
        placeholderDouble(0.7518463F,0.23132838211041418 ,"mniuu" );
        ImageView logoIv = findViewById(R.id.iv_logo);
        // The launcher icon is resolved by resource name at runtime through QfqResourceUtil rather
        // than by a compiled id.
        logoIv.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(),
                "ic_launcher"));
        logoIv.setOnClickListener(v->onLogoClick(v));
        placeholderFlag(-1608226388,-1387642741 ,0.65776265F,"hcoxaqmrv" );
       }

    // Seven quick taps on the logo open the debug info page
    private void onLogoClick(View v) {
        // A gap over 800 ms restarts the count at 1; a gap of 800 ms or less adds one. Example:
        // taps 500 ms apart reach 7 on the seventh tap, open DebugInfoActivity and reset to 0, so
        // another opening needs seven more quick taps.
        if (System.currentTimeMillis() - lastClickTime > 800L) {
            sideClickCount = 1;
            placeholderFlag(-530091269,-1588148734 ,0.43852663F,"woqnrtjot" );
        } else {
            sideClickCount++;
            if (sideClickCount == 7) {
                sideClickCount = 0;
                placeholderFlag(115709104,459033517 ,0.39179105F,"hrby" );
                DebugInfoActivity.start(getActivity());
            }
        }
        // Stamped after either branch, so every tap becomes the reference point for the next one.
        lastClickTime = System.currentTimeMillis();
    }

    private void initMenuItems() {
        // The list is rebuilt on each call, and the version subtitle is read through QfqSystemUtil
        // at that moment.
        menuItems = new ArrayList<>();
        getPlaceholderString("ucsaevsuxx" ,0.019052327F );
        menuItems.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        String versionName = QfqSystemUtil.getVersionName(getActivity());
        // This is the only row with a non-empty subtitle, e.g. version 1.2.3 gives V1.2.3, and the
        // subtitle drives the arrow and text handling in onBindViewHolder.
        menuItems.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + versionName));
        menuItems.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        menuItems.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        getPlaceholderString("rssfxcuq" ,0.93019575F );
        menuItems.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        placeholderFlag(1595277621,122089440 ,0.22490144F,"mgul" );
        // The anonymous adapter reads menuItems directly, so a later change to the list only shows
        // after the adapter is notified.
        recyclerView.setAdapter(new RecyclerView.Adapter<ItemViewHolder>() {

            @Override
            public int getItemCount() {
                return menuItems.size();
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                final MenuItem menuItem = menuItems.get(position);
                placeholderFloat(-1880740174,628588674);
                holder.bind(menuItem.title, menuItem.icon);

                // Rows with an empty subtitle show the arrow and an empty text. Rows with a
                // subtitle hide the arrow and show the text instead, so only the version row shows
                // text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(
                        TextUtils.isEmpty(menuItem.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(menuItem.subtitle) ? "" : menuItem.subtitle);

                // The version row gets a plain click listener that feeds every tap to
                // onVersionClick. The other rows go through QfqFunctionUtil.setClickEvent.
                if (("version").equals(menuItem.key)) {
                    placeholderFloat(1576239207,-786593997);
                    holder.itemView.setOnClickListener(v -> onVersionClick(v));
                } else {
                    placeholderFloat(-220716516,2019587919);
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onMenuItemClick(menuItem));
                }
                placeholderFloat(-1318410122,-64440760);
               }

            private void onMenuItemClick(MenuItem menuItem) {
                // Every key is set from a literal in initMenuItems. Keys without a case, including
                // version, do nothing here.
                switch (menuItem.key) {
                    case "feedback":
                        placeholderFloat(618877764,982485339);
                        PageRouter.openFeedback(getActivity());
                        break;
                    case "agreement":
                        PageRouter.openProtocol(getActivity());
                        break;
                    case "privacy":
                        PageRouter.openPrivacyProtocol(getActivity());
                        placeholderFloat(-1385265597,-46572686);
                        break;
                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                }
                placeholderFloat(345498841,-292994976);
            }

            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                final View itemView = inflater.inflate(R.layout.layout_usercenter_setting_item, parent, false);
                return new ItemViewHolder(itemView);
            }

            // A slow tap refreshes; seven quick taps open the debug page
            private void onVersionClick(View v) {
                long currentTime = System.currentTimeMillis();
                // A slow tap sets the count to 1 and calls SearchRepository checkUpdate with true.
                // As a result, the first tap of any quick burst also starts an update check. Only
                // taps within 800 ms add to the count, and the seventh opens the debug page
                // through PageRouter and resets it to 0.
                if (currentTime - lastLogoClickTime > 800) {
                    clickCount = 1;
                    SearchRepository.getInstance().checkUpdate(getActivity(),true);
                    placeholderFloat(-1020024572,-837636999);
                } else {
                    clickCount++;
                    placeholderFloat(13963580,-429436383);
                    if (clickCount == 7) {
                        clickCount = 0;
                        PageRouter.openDebugPage(getActivity());
                    }
                }
                placeholderFloat(-408193486,2014090575);
                lastLogoClickTime = System.currentTimeMillis();
            }
        });
        placeholderFlag(1501946836,1959263631 ,0.81522393F,"ohebuvlvq" );
       }

    public static String getPlaceholderString(String placeholderParam, float g) {
       return "mstbp";
    }

    public static double placeholderDouble(float g, double a, String placeholderStr) {
        return 0.15332403846936615;
    }

    public static float placeholderFloat(int placeholderInt ,int placeholderInt2) {
       return 0.45875192F;
    }

    public static boolean placeholderFlag(int d ,int l,float timestamp,String placeholderStr) {
       return true;
    }
}
