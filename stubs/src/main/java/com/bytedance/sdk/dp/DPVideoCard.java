// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): a loaded video card, a placeholder frame with a title,
// a like and a "Not interested" button. The listener hears the request, show, click and like callbacks.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class DPVideoCard implements IDPElement {

    private final DPWidgetVideoCardParams params;
    private final LinearLayout view;
    private boolean like;
    private boolean destroyed;

    private DPVideoCard(Context context, DPWidgetVideoCardParams params) {
        this.params = params;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView frame = DPContentFragment.text(context, "Video", Color.WHITE);
        frame.setGravity(Gravity.CENTER);
        frame.setBackgroundColor(0xFF37474F);
        frame.setMinHeight(360);
        frame.setOnClickListener(v -> {
            IDPVideoCardListener listener = listener();
            if (listener != null) {
                listener.onDPItemClick(toMap());
            }
        });
        view.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (!params.hideTitle) {
            view.addView(DPContentFragment.text(context, "Placeholder video", Color.BLACK));
        }
        LinearLayout actions = new LinearLayout(context);
        Button likeButton = DPContentFragment.button(context, "Like", null);
        likeButton.setOnClickListener(v -> {
            like = !like;
            likeButton.setText(like ? "Liked" : "Like");
            IDPVideoCardListener listener = listener();
            if (listener != null) {
                listener.onDPClickLike(like, toMap());
            }
        });
        actions.addView(likeButton);
        if (params.dislikeListener != null) {
            actions.addView(DPContentFragment.button(context, "Not interested", v -> params.dislikeListener.onSelected("Not interested")));
        }
        view.addView(actions);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                IDPVideoCardListener listener = listener();
                if (listener != null) {
                    listener.onDPClientShow(toMap());
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Reports the request start at once and the result on the main looper. The card is built in the params'
     * activity, or in the SDK's context when none is given; it fails while the SDK is not initialized.
     */
    static void load(DPWidgetVideoCardParams params, IDPWidgetFactory.Callback callback) {
        IDPVideoCardListener listener = params.listener;
        if (listener != null) {
            listener.onDPRequestStart(null);
        }
        DPSdk.postMain(() -> {
            if (!DPSdk.isInitSuccess()) {
                if (listener != null) {
                    listener.onDPRequestFail(DPSdk.ERROR_NOT_INIT, DPSdk.MESSAGE_NOT_INIT, null);
                }
                callback.onError(DPSdk.ERROR_NOT_INIT, DPSdk.MESSAGE_NOT_INIT);
                return;
            }
            DPVideoCard card = new DPVideoCard(params.activity != null ? params.activity : DPSdk.getContext(), params);
            if (listener != null) {
                listener.onDPRequestSuccess(Collections.singletonList(card.toMap()));
            }
            callback.onSuccess(card);
        });
    }

    private IDPVideoCardListener listener() {
        return destroyed ? null : params.listener;
    }

    private Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("title", "Placeholder video");
        map.put("like", like);
        return map;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
