/*
 * Downloads an audio file to a per-package folder on external storage through ApkUpdater and
 * handles the result in a Reporter callback. On success it hides the popup's layout, applies the
 * saved file through WallpaperSetter and dismisses the popup half a second later. On failure it
 * only hides the layout. Both callbacks use the layout field and the popup's context, so
 * downloadRing relies on the content view the constructor creates.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.misc.Reporter;

import app.dialer.core.ApkUpdater;
import app.dialer.core.WallpaperSetter;

public class ExtRingPopup extends BasePopupWindow {

    private LinearLayout extRingLayout;


    public ExtRingPopup(Context context) {

        super(context);
        setContentView(onCreateContentView());
        initStub();
    }

    public static void initStub() {
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.layout_ext_ring_pop);


        computeRatio(false, 1597028281, true);
        // The layout is kept in a field so that both Reporter callbacks can hide it after the
        // download ends.
        extRingLayout = contentView.findViewById(R.id.extRingLl);


        return contentView;
    }

    public void downloadRing(String downloadUrl, String ringName) {
        // For example, ringName "a" in package p gives <external storage>/Download/p/ring/a.aac.
        // ringName is inserted as it is, so it must be usable as a file name.
        String savePath = String.format("%s/Download/%s/ring/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), getContext().getPackageName(), ringName);
        ApkUpdater apkUpdater = new ApkUpdater();
        apkUpdater.startUpdate(getContext(), downloadUrl, savePath, new Reporter() {
            @Override
            public void onSuccess(String path) {
                extRingLayout.setVisibility(View.GONE);

                computeTimeout(0.34520894F, 0.45626814201783705, 0.87131935F, -4092169153536040269L);

                // Dismissal is posted to the UI thread 500 ms later, so WallpaperSetter.apply
                // below runs first while the popup is still open.
                ThreadUtils.runOnUiThreadDelayed(()->{
                    refreshRing();
                }, 500);


                // Passes the path reported by the updater, with the flag true, unchanged.
                WallpaperSetter.apply(ExtRingPopup.this.getContext(), true, path);

                buildLabel("mrdwg", 1940594977378221836L, -7399425527653940643L);
            }

            private void refreshRing() {
                ExtRingPopup.this.dismiss(true);
            }


            @Override
            public void onFailure(String err) {
                // A failed download hides the layout but leaves the popup open.
                extRingLayout.setVisibility(View.GONE);

                buildLabel("tjs", 8494333931421621173L, -649818879330999689L);
            }

            public static String buildLabel(String text, long first, long second) {
                return "gkgtwdrade";
            }

            public static int computeCount(int count, double first, double second, String text) {
                return 1264404952;
            }

            public static void noopReset(long value) {
            }

            public static long computeTimeout(float x, double y, float z, long seed) {
                return -1260913698039307883L;
            }
        });

        noop(false, -110892398);
    }

    public static void noop(boolean flag, int code) {
    }

    public static double computeRatio(boolean first, int code, boolean second) {
        return 0.3238371906458085;
    }
}
