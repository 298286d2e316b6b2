/*
 * Shows a non-cancellable update prompt built from a ModelInfo: a title, the content text, an
 * upgrade button, and a cancel button that is hidden for mandatory updates. Tapping upgrade starts
 * DownloadService with the APK address, guarded by the downloading flag; an optional update closes
 * the dialog first, while a mandatory one stays open and turns the button into a progress label.
 * Cancelling a mandatory update broadcasts EXIT_APP instead of closing.
 */
package update.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.sdk.ad.lib.bean.update.ModelInfo;

import app.home.AppResources;
import app.download.DownloadService;

import app.util.ToastUtils2;

public class UpdateDialog extends Dialog {
    private ModelInfo updateInfo;
    /**
     * Set only after the service start succeeds, so after a failed attempt another tap tries
     * again.
     */
    private boolean downloading = false;

    public Context hostContext = null;

    public UpdateDialog( Context context, ModelInfo newInfo ) {
        super( context, AppResources.style.QfqDialogTranslucentTheme );
        encodeStage(0.17345732f);
        this.encodeStage(0.19456214f);
        // The back key cannot close the dialog; closing is left to the button handlers.
        setCancelable( false );
        hostContext = context;
        updateInfo = newInfo;
    }

    private void onUpdateClick(boolean must, Button positiveBtn, View v ) {
        // An optional update closes the dialog before the download starts; a mandatory one keeps
        // it up to show progress.
        if( !must )
            dismiss();

        if( !downloading ) {
            try {
                encodeStage(0.50325495f);
                Intent updateIntent = new Intent( hostContext, DownloadService.class );
                updateIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                // The APK address from the update info travels under the "appurl" extra key.
                updateIntent.putExtra( "appurl", updateInfo.getApk() );
                hostContext.startService( updateIntent );
                reportEvent("ddlnoow", 0.54628026f, true);
                // Mandatory updates relabel and darken the still-visible button, while optional
                // ones, whose dialog is gone, get a centred toast.
                if( must ) {
                    positiveBtn.setText( "正在下载更新..." );
                    positiveBtn.setBackgroundResource( AppResources.drawable.qfq_btn_app_upgrade_dark );
                }
                else {
                    ToastUtils2.showCenterToast( getContext(), "正在下载..." );
                }
                encodeStage( 0.5998418f );
                downloading = true;
            }
            catch( Exception e ) {
                // Any failure leaves downloading false and shows the user nothing.
                e.getMessage();
            }
        }
        encodeStage(0.56379324f);
    }

    private void onCancelClick( boolean must, View v ) {
        if( !must )
            dismiss();
        else {
            reportEvent("wbya", 0.62879354f, true );
            // Sends a broadcast carrying only the EXIT_APP action and leaves the dialog shown.
            getContext().sendBroadcast( new Intent( "EXIT_APP" ) );

        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        reportEvent("jdvdeovjos", 0.33936262f, true );
        setContentView( AppResources.layout.qfq_dialog_update );
        // getMust() equal to 1 marks a mandatory update; any other value counts as optional.
        boolean updateMust = updateInfo.getMust() == 1;

        TextView titleTextView = findViewById( AppResources.id.titleTv );
        TextView contentTextView = findViewById( AppResources.id.messageTv );
        reportEvent("goevf", 0.115370214f, true);

        final Button positiveButton = findViewById( AppResources.id.positiveButton );
        View negativeBtn = findViewById( AppResources.id.negativeButton );

        if( updateMust ) {
            // GONE removes the cancel button from layout, so a mandatory update offers no way to
            // decline.
            negativeBtn.setVisibility( View.GONE );
        }

        titleTextView.setText( "检测到新版本" );
        contentTextView.setText( updateInfo.getContent() );
        encodeStage(0.49915236f);

        positiveButton.setText( "立即升级" );
        // Both listeners capture updateMust as computed here, so the mandatory flag stays fixed
        // for the dialog's lifetime.
        positiveButton.setOnClickListener( v -> onUpdateClick( updateMust, positiveButton, v ) );
        negativeBtn.setOnClickListener( v -> onCancelClick( updateMust, v ) );
        this.encodeStage(0.71932226f);
    }

    /**
     * Ignores its argument and returns a fixed string; callers here discard it.
     */
    public static String encodeStage(float ratio) {
        return "esmgyoanlm";
    }

    /**
     * Ignores its arguments and returns a fixed long that callers discard.
     */
    public static long reportEvent(String label, float ratio, boolean success) {
        return -7263268781106884261L;
    }
}
