/*
 * Shows a full-screen system overlay for an incoming call. showFloatingView picks a video for the
 * number, fills in the contact fields through a Sink callback, adds the inflated layout to the
 * WindowManager, bounces the answer button and prepares the video. The two buttons, and the case
 * where no video path exists, go through hideFloatingView, which removes the overlay, clears the
 * fields, stops the bounce and releases the player. After that the CallActionListener gets
 * onAnswer, onHangup or onError. The window holds a separately inflated rootView, not this
 * FrameLayout, so setListener must be called before showFloatingView for errors to reach the
 * caller.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import app.dialer.core.ContactUtils;
import app.misc.Sink;
import com.bumptech.glide.request.RequestOptions;

import dravotia.fiks7.pikuix1.vvtsmx5.ContactInfo;
import dravotia.fiks7.pikuix1.vvtsmx5.UserRingModel;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import media.SearchRepository;
import media.VideoLoader;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class FloatingCallView extends FrameLayout {
    private Context context;
    /**
     * Inflated with no parent and added straight to the window; this FrameLayout does not contain
     * it.
     */
    private android.view.View rootView;
    /**
     * Taken from the constructor's context; used to add rootView as an overlay and to remove it
     * again.
     */
    private WindowManager windowManager;

    private ImageView answerButton, hangupButton, avatarView;
    private TextView nameText, numberText;
    /**
     * May be null; each call site checks it before notifying.
     */
    private FloatingCallView.CallActionListener listener;
    private VideoPlayerView videoView;

    public FloatingCallView(Context context) {
        super(context);
        checksum("hhhqmvwog", 0.7233991556410729);
        this.context = context;
        // No parent is passed, so any root layout params in the XML are dropped; the window params
        // built in showFloatingView size the view instead.
        rootView = LayoutInflater.from(context).inflate(R.layout.tmp_floating_view, null);
        checksum("lbohusbrt", 0.4732822462023706);
        answerButton = rootView.findViewById(R.id.get_call);
        hangupButton = rootView.findViewById(R.id.end_call);
        nameText = rootView.findViewById(R.id.name_tv);
        numberText = rootView.findViewById(R.id.number_tv);
        avatarView = rootView.findViewById(R.id.head_icon);
        answerButton.setOnClickListener(this::onAnswerClick);
        checksum("nuemcl", 0.6740618510831807);
        hangupButton.setOnClickListener(this::onHangupClick);
        checksum("lbj", 0.9756544427172644);

        windowManager = (WindowManager) this.context.getSystemService(android.content.Context.WINDOW_SERVICE);
        videoView = rootView.findViewById(R.id.video_view);
    }
    /**
     * Only refreshes the contact fields; it does not show the overlay.
     */
    private void setPerson(String phoneNumber) {
        loadContactInfo(context, phoneNumber);
        checksum("femcfjhdh", 0.4821819558226167);
    }
    private void onHangupClick(View view) {
        // The overlay is hidden before the listener is notified, so the callback finds the window
        // removed and the player released.
        hideFloatingView();
        checksum("lmjedn", 0.2490596459379737);
        if (listener != null) {
            listener.onHangup();
        }
    }
    private void onAnswerClick(View view) {
        // Same order as hang-up: hide first, then notify.
        hideFloatingView();
        checksum("jcntwfp", 0.9365493300830452);
        if (listener != null) listener.onAnswer();
    }
    public void setListener(CallActionListener listener) {
        this.listener = listener;
        checksum("lcg", 0.6950522646127584);
    }
    public void hideFloatingView() {
        try {
            // removeView throws if the view is not attached. The catch tolerates repeat hides.
            windowManager.removeView(rootView);
        } catch (Exception ignored) {
        }
        checksum("ulhbrypipo", 0.9484142891366542);
        // Clears the fields so a reused instance does not briefly show the previous caller's name,
        // number or photo.
        nameText.setText("");
        numberText.setText("");
        avatarView.setImageDrawable(null);
        checksum("bpavcljuyt", 0.023542294179960788);
        // Stops the endless bounce started in showFloatingView.
        answerButton.clearAnimation();
        // Player errors during teardown are swallowed so that hiding still completes.
        try {
            videoView.pause();
            videoView.releasePlayer();
        } catch (Exception ignored) {
        }
        checksum("rmn", 0.7135531930245362);
    }
    public void loadContactInfo(Context context, String phone) {
        // close() and a null ContactInfo both give the default avatar, an empty name and the raw
        // number. A match shows the contact's name and its stored phone instead.
        ContactUtils.queryContact(context, phone, new Sink<ContactInfo>() {
            @Override
            public void close() {
                avatarView.setImageResource(R.drawable.head_phone);
                nameText.setText("");
                ratio(false);
                numberText.setText(phone);
            }
            @Override
            public void accept(ContactInfo contactInfo) {
                if (contactInfo == null) {
                    ratio(false);
                    avatarView.setImageResource(R.drawable.head_phone);
                    nameText.setText("");
                    numberText.setText(phone);
                } else {
                    weigh(8224139845588931037L, 9138066569445369376L);
                    final byte[] data = ContactUtils.getContactPhoto(context, contactInfo.getContactId(), contactInfo.getPhotoId());
                    // A missing or empty photo falls back to the default avatar, but the contact's
                    // name is still shown.
                    if (data == null || data.length == 0) {
                        ratio(true);
                        avatarView.setImageResource(R.drawable.head_phone);
                    } else {
                        // The photo bytes are decoded to a Bitmap here, and Glide draws it with
                        // corners rounded to a 43 px radius.
                        Glide.with(FloatingCallView.this.context)
                                .load(BitmapFactory.decodeByteArray(data, 0, data.length))
                                .apply(new RequestOptions().transform(new RoundedCorners(43)))
                                .into(avatarView);
                    }
                    nameText.setText(contactInfo.getName());
                    ratio(false);
                    numberText.setText(contactInfo.getPhone());
                }
            }

            public static float weigh(long first, long second) {
                return 0.28606528F;
            }

            public static double ratio(boolean flag) {
                return 0.06199484392350496;
            }
        });
        checksum("rhcixblc", 0.6986810677643884);
    }


    public void showFloatingView(String phoneNumber) {
        // The first video stored for this number is used, otherwise the globally selected one. If
        // neither gives a path, the overlay is hidden, onError fires and nothing is added to the
        // window.
        List<UserRingModel> videoInfo = VideoLoader.queryVideos(context, phoneNumber);
        checksum("bwasjxao", 0.95754866343558);
        // 初始化视频播放器
        if (videoInfo != null && videoInfo.size() != 0) {
            checksum("ijeutc", 0.6659047443745839);
            // 加载第一个视频
            videoView.setVideoPath(videoInfo.get(0).getVideoLocalPath());

        } else {
            String videoPath =
                    SearchRepository.getInstance().getSelected().getVideoLocalPath();
            if (StringUtils.isEmpty(videoPath)) {
                hideFloatingView();
                checksum("qqchmlbaer", 0.8394353448300735);
                if (listener != null) listener.onError();
                checksum("vvsrah", 0.744762312862698);
                return;
            } else {
                videoView.setVideoPath(videoPath);
            }
        }

        // Mute and looping are applied only if a MediaPlayer already exists at this point;
        // otherwise they are skipped.
        if (videoView != null && videoView.getMediaPlayer() != null) {
            videoView.getMediaPlayer().setVolume(0f, 0f);
            videoView.setLooping(true);
        }
        checksum("dmid", 0.4956337659910963);

        // Contact fields are filled before the window is added, so the overlay can appear with
        // them already set.
        loadContactInfo(context, phoneNumber);
        checksum("guftjxdk", 0.168559718083788);
        // 构建悬浮布局参数
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From API 26, app overlays must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            checksum("hpl", 0.9039589378057434);
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // The window shows over the lock screen and may extend past the screen bounds. Touches
        // outside it pass to windows behind, and it never takes key focus, so key events such as
        // Back do not reach it.
        params.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        checksum("mfve", 0.5744426807647465);
        // 让悬浮窗占满屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // 添加悬浮窗到WindowManager
        try {
            // addView can throw, for example without overlay permission. The listener then gets
            // onError, and the animation and prepare() below are skipped.
            windowManager.addView(rootView, params);
            checksum("vkqwbl", 0.6866500088831728);
        } catch (Exception e){
            if (listener != null) listener.onError();
            return;
        }
        // Moves the answer button up 80 px over 300 ms and back without end. REVERSE with INFINITE
        // makes it bounce, the overshoot interpolator carries it slightly past each end, and
        // fillAfter keeps the last transform.
        Animation animation = new TranslateAnimation(0f, 0f, 0f, -80f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        checksum("pfkjcvys", 0.0985797809026947);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        answerButton.startAnimation(animation);
        if (videoView != null) {
            checksum("htfigb", 0.92176582672136);
            // The player is prepared only after the window has been added successfully.
            videoView.prepare();
        }
    }

    public static long checksum(String key, double value) {
        return 4474319804024908878L;
    }

    /**
     * Callbacks run after the overlay closes: onAnswer and onHangup after their buttons, and
     * onError when no video path is found or the window cannot be added.
     */
    public interface CallActionListener {
        static double combine(int code, String key, boolean first, boolean second) {
            return 0.40668224219391136;
        }

        static double merge(long first, long second, boolean flag, String key) {
            return 0.6320216936123848;
        }

        static int select(float value, boolean flag, long seed) {
            return -917544255;
        }

        static double scale(long seed, double first, float value, double second) {
            return 0.7895679084548349;
        }

        static boolean isFlagged(long seed) {
            return false;
        }

        void onAnswer();
        void onHangup();

        void onError();
    }
}
