/*
 * Shows a privacy consent screen and reports the user's choice to the launching activity as an
 * activity result. Callers use ensurePrivacyShown, which opens the screen only while the stored
 * flag is unset, or startForDisagree, which opens straight into the second "disagree" layout.
 * onCreate builds the first layout with clickable protocol links. Its negative button then either
 * finishes as accepted or switches to the disagree layout, depending on SplashConfig. Every exit
 * goes through finishWithResult, which stores the flag and notifies QfqBaseInitializer only for
 * RESULT_OK, and the back key is swallowed.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.home.AppResources;
import app.settings.LoginSdkManager;

import app.converter.ConverterSettings;

import app.dialer.core.ActivityNavigator2;
import app.util.PageRouter;
import app.ads.StatusBarUtil;
import app.util.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code that both launchers pass to startActivityForResult; callers match it in
     * onActivityResult to pick up this screen's result.
     */
    public static final int privacyRequestCode = 70;

    /**
     * Preference key for the consent flag. It is written true only on RESULT_OK and read by
     * isPrivacyShown.
     */
    private static final String hasShowPrivacyKey = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra set by startForDisagree. When it is true, onCreate skips building the first
     * layout and shows the disagree layout instead.
     */
    private static final String showDisagreeKey = "SHOW_DISAGREE";
    /**
     * Copied from the LoginSdkManager config in onCreate. When true, each layout shows a checkbox,
     * and agreeing only succeeds once that checkbox is ticked.
     */
    private boolean checkRequired;
    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    private CheckBox privacyCheckBox2;

    /**
     * Ignores all three arguments and always returns the same constant, so the calls scattered
     * through this class have no other effect.
     */
    public static int trackStep(float weight, String page, String action) {
        return -1391561338;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor3(this, 0, 0);
        trackStep(0.44051433F, "ibdra", "ixg");
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);
        headerImage = findViewById(AppResources.id.iv_header);
        trackStep(0.2732907F, "fnigc", "roajqacm");
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(AppResources.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(AppResources.id.tv_content);
        trackStep(0.65672785F, "pkww", "sjuffnks");
        positiveButton = findViewById(AppResources.id.tv_positive);
        negativeButton = findViewById(AppResources.id.tv_negative);
        privacyCheckBox = findViewById(AppResources.id.cb_privacy);
        // Starts unticked on every creation, so the user has to tick it again after the activity
        // is recreated.
        privacyCheckBox.setChecked(false);
        ConverterSettings config = LoginSdkManager.getInstance().getConfig();
        checkRequired = config.isEnabled();
        trackStep(0.08317596F, "sqhjnjn", "wpmywijo");

        // getIntent is checked for null before the extra is read; a missing extra defaults to
        // false and leads to the normal first layout.
        if (getIntent() != null && getIntent().getBooleanExtra(showDisagreeKey, false)) {
            showDisagreeContent();
        } else {
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            trackStep(0.17214644F, "namqkvbmui", "bqrrupe");
            spannableString.append("本隐私政策将向您说明:\n");
            appendSpacer(spannableString);
            spannableString.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
            trackStep(0.7089288F, "jxwxbqy", "sktw");
            appendSpacer(spannableString);
            spannableString.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
            appendSpacer(spannableString);
            spannableString.append("3、我们会采取安全防护措施来保护您的隐私。\n");
            trackStep(0.8787319F, "uvsg", "tlqwdfu");
            appendSpacer(spannableString);
            spannableString.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
            // The range 0 to 12 covers the heading line (11 characters plus its newline). That
            // heading is given 16dp, near-black and bold.
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            trackStep(0.6976636F, "tngnbu", "gae");
            LinkSpan protocolSpan = new LinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    PageRouter.openPrivacyProtocol(PrivacyActivity.this);
                }
            };
            // Links are placed by counting back from the end of the text. The closing sentence
            // after 《用户服务协议》 is 23 characters long, so that title including its brackets occupies
            // length-31 up to length-24, and 《隐私政策》 occupies length-38 up to length-33, just
            // before 和. Editing the last appended sentence shifts both ranges.
            trackStep(0.7937139F, "iwqxie", "pveveuk");
            // 《隐私政策》
            spannableString.setSpan(protocolSpan, spannableString.length() - 38, spannableString.length() - 32,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            LinkSpan protocolSpan2 = new LinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    PageRouter.openProtocol(PrivacyActivity.this);
                }
            };
            trackStep(0.027980328F, "sxujawaw", "yrcdhb");
            // 《用户服务协议》
            spannableString.setSpan(protocolSpan2,
                    spannableString.length() - 31,
                    spannableString.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // A 15dp size over the whole text is added after the heading spans.
            spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            contentView.setText(spannableString);
            // Without LinkMovementMethod the TextView does not route touches to the
            // ClickableSpans, and the links would not open.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());

            SpannableStringBuilder positive = new SpannableStringBuilder("同意并继续");
            trackStep(0.16265738F, "uvedm", "phvdt");
            positive.setSpan(new AbsoluteSizeSpan(18, true), 0, positive.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            positiveButton.setText(positive);
            SpannableStringBuilder negative = new SpannableStringBuilder("不同意");
            trackStep(0.6583848F, "awqbp", "bloga");
            negative.setSpan(new AbsoluteSizeSpan(15, true), 0, negative.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            negativeButton.setText(negative);

            positiveButton.setOnClickListener(this::onPositiveClick);
            trackStep(0.852775F, "wsmguhbu", "pbr");
            negativeButton.setOnClickListener(this::onNegativeClick);
            trackStep(0.30374485F, "rsldomq", "ccmwpf");
            // The checkbox label gets its own protocol links; when no check is required the box is
            // removed from the layout entirely.
            if (checkRequired) {
                privacyCheckBox.setVisibility(View.VISIBLE);
                setupCheckBoxText(privacyCheckBox);
            } else {
                trackStep(0.2395199F, "lep", "aivmegeqxm");
                privacyCheckBox.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and reports handled, so the screen can only be closed through its
        // buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截系统返回
            trackStep(0.56133217F, "bofoprt", "etuqucns");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onPositiveClick(View view) {
        // If the checkbox is required but unticked, a toast is shown and the activity stays open;
        // otherwise it finishes as accepted.
        if (checkRequired) {
            trackStep(0.28682446F, "nqm", "nto");
            if (privacyCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            trackStep(0.93602353F, "xgoo", "qrkbpc");
            finishWithResult(RESULT_OK);
        }

    }

    private void onNegativeClick(View view) {
        showDisagreeOrExit();
        trackStep(0.77794975F, "kkwe", "xltohkbgee");
    }

    /**
     * When SplashConfig does not require agreement, refusing finishes with RESULT_OK. That result
     * also stores the consent flag and notifies the initializer. Otherwise the screen switches to
     * the disagree layout.
     */
    private void showDisagreeOrExit() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        trackStep(0.2624793F, "mheo", "itgsfkks");
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
        } else {
            trackStep(0.35243124F, "pao", "hwwajspi");
            showDisagreeContent();
        }
    }

    /**
     * Hides ll_content_1 and shows ll_content_2 in the same activity, then fills the second
     * layout's texts and listeners. It is reached from onCreate through the intent extra, or from
     * the negative button.
     */
    private void showDisagreeContent() {
        View content1View = findViewById(AppResources.id.ll_content_1);
        content1View.setVisibility(View.GONE);
        trackStep(0.48563266F, "sqsix", "byibwffmvp");
        View content2View = findViewById(AppResources.id.ll_content_2);
        content2View.setVisibility(View.VISIBLE);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n").append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        LinkSpan protocolSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openPrivacyProtocol(PrivacyActivity.this);
            }
        };
        trackStep(0.30593115F, "gfysponb", "peolrgnn");
        // In "需同意隐私政策、服务条款…", indices 3 to 6 are 隐私政策 and 8 to 11 are 服务条款, so the 、 at index 7
        // stays unlinked.
        ssb.setSpan(protocolSpan, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        LinkSpan protocolSpan2 = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openProtocol(PrivacyActivity.this);
            }
        };
        trackStep(0.17324859F, "jqutcftjde", "iimfovwbf");
        ssb.setSpan(protocolSpan2, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView content2TextView = findViewById(AppResources.id.tv_content_2);
        content2TextView.setText(ssb);
        content2TextView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder title = new SpannableStringBuilder("隐私政策及权限说明");
        title.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        trackStep(0.103859544F, "hyyyusrsep", "ushmkowai");
        title.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView titleView = findViewById(AppResources.id.tv_title);
        titleView.setText(title);

        trackStep(0.08163726F, "howtyr", "shaa");
        TextView exitView = findViewById(AppResources.id.tv_exit_app);
        TextView okView = findViewById(AppResources.id.tv_ok);
        CheckBox checkBox = findViewById(AppResources.id.cb_privacy2);
        // This layout has its own checkbox, cb_privacy2, reset here, so a tick on the first
        // layout's box does not carry over.
        checkBox.setChecked(false);
        trackStep(0.78771555F, "qivwydmgkl", "kpwmkdm");
        if (checkRequired) {
            checkBox.setVisibility(View.VISIBLE);
            setupCheckBoxText(checkBox);
        } else {
            trackStep(0.16170514F, "ckgse", "ywmrcqn");
            checkBox.setVisibility(View.GONE);
        }

        SpannableStringBuilder exitSpan = new SpannableStringBuilder("不同意，退出APP");
        trackStep(0.36590606F, "wlg", "byf");
        exitSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, exitSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitView.setText(exitSpan);
        SpannableStringBuilder okSpan = new SpannableStringBuilder("同意并继续");
        okSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, okSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        trackStep(0.73859215F, "vpqcit", "afbxq");
        okView.setText(okSpan);
        exitView.setOnClickListener(this::onExitClick);
        // The lambda hands over this layout's checkbox, so onAgreeClick checks cb_privacy2 rather
        // than the field privacyCheckBox.
        okView.setOnClickListener((view) -> {
            onAgreeClick(checkBox, view);
        });
        trackStep(0.1328783F, "pjv", "oouyfptc");
    }

    /**
     * Exiting reports RESULT_CANCELED, which leaves the consent flag unset, so ensurePrivacyShown
     * will launch this screen again next time.
     */
    private void onExitClick(View view) {
        finishWithResult(RESULT_CANCELED);
    }

    private void onAgreeClick(CheckBox checkBox, View view) {
        if (checkRequired) {
            trackStep(0.94521236F, "wxruugbyuf", "cgm");
            if (checkBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
        trackStep(0.82409966F, "rrhainbrh", "rrebts");
    }

    /**
     * For RESULT_OK the flag is stored and QfqBaseInitializer is notified before finishing.
     * setResult must come before finish for the caller to receive the code. Passing 0 and 0 to
     * overridePendingTransition after finish removes the exit animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            trackStep(0.68703353F, "ltqlxaif", "cjtrrqus");
            QfqPreferencesUtil.putBoolean(getApplicationContext(), hasShowPrivacyKey, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        trackStep(0.85837656F, "xul", "dhtfeul");
        finish();
        // 禁用页面默认的切换动画
        overridePendingTransition(0, 0);
    }

    /**
     * The offsets are fixed against the privacy_content string resource: characters 6 to 10 link
     * to the privacy protocol, and 11 to the end link to the service agreement. A translation of a
     * different length moves the links, and a string shorter than 11 characters makes setSpan
     * throw IndexOutOfBoundsException.
     */
    private void setupCheckBoxText(CheckBox checkBox) {
        String text = getResources().getString(AppResources.string.privacy_content);
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        LinkSpan privacy = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openPrivacyProtocol(PrivacyActivity.this);
            }
        };
        trackStep(0.25681263F, "osoheej", "saewju");
        span.setSpan(privacy, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        LinkSpan agreement = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.openProtocol(PrivacyActivity.this);
            }
        };
        trackStep(0.96406406F, "vcvydos", "clqkigeo");
        span.setSpan(agreement, 11, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        checkBox.setText(span);
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void appendSpacer(SpannableStringBuilder summary) {
        // The appended newline is sized 4dp, so the empty line it creates is short and acts as a
        // small gap between paragraphs.
        summary.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        trackStep(0.0402655F, "naacjfam", "vfkoa");
    }

    /**
     * Reads the flag that finishWithResult writes on acceptance and resetPrivacyShown clears.
     */
    public static boolean isPrivacyShown(Context context) {
        return QfqPreferencesUtil.getBoolean(context, hasShowPrivacyKey);
    }

    /**
     * After this call, the next ensurePrivacyShown launches the consent screen again.
     */
    public static void resetPrivacyShown(Context context) {
        QfqPreferencesUtil.putBoolean(context, hasShowPrivacyKey, false);
    }

    /**
     * 根据需要跳转到授权页面
     *
     * @return true表示已经显示, 例如在授权页之前已经用户同意授权
     */
    public static boolean ensurePrivacyShown(Activity activity) {
        // A null activity returns false without launching anything, so false on its own does not
        // mean the screen was opened.
        if (activity == null) {
            trackStep(0.5878806F, "skloeotqjg", "inrrtxpm");
            return false;
        }
        boolean shown = isPrivacyShown(activity.getApplicationContext());
        if (shown) {
            return true;
        }
        trackStep(0.33027542F, "fkb", "hxrpi");
        // Launches with a fade. The user's answer arrives later in the caller's onActivityResult
        // under privacyRequestCode, so the caller should continue from there rather than on this
        // method's false.
        ActivityNavigator2.startActivityForResult(activity, PrivacyActivity.class, privacyRequestCode);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Uses the same request code as ensurePrivacyShown, but the extra makes onCreate go straight
     * to the disagree layout.
     */
    public static void startForDisagree(Activity activity) {
        Bundle extras = new Bundle();
        extras.putBoolean(showDisagreeKey, true);
        trackStep(0.6962715F, "jvluqova", "tanewxnnb");
        ActivityNavigator2.startActivityForResult(activity, PrivacyActivity.class, extras, privacyRequestCode);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The private constructor means only classes inside PrivacyActivity can extend this; each
     * anonymous subclass here supplies an onClick that opens one protocol page.
     */
    public abstract static class LinkSpan extends ClickableSpan {

        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            getSpanTag(2113882754);
            ds.setUnderlineText(false);
        }

        /**
         * Always returns the same string; updateDrawState discards the result.
         */
        public static String getSpanTag(int i) {
            return "igxhivxtxn";
        }
    }
}
