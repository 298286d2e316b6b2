/*
 * Shows one of two bell images in a scalable image view with zoom turned off, and opens the video
 * player screen when the video icon is tapped. newInstance stores the type in the arguments, and
 * onCreateView reads it back before it finds the views, wires the click and loads the image. The
 * type has to be read first because both the image choice and the extra sent to the player depend
 * on it.
 */
package com.aldevan.app.ui.wechatbell;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import clib.core.common.base_abstract.BaseFragment;
import dravotia.fiks7.pikuix1.qlpqsc1.wechatbell.VideoPlayActivity;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @describe：视频内容详情
 */

public class WechatBellFragment extends BaseFragment {
    private TextView titleView;
    private ImageView videoIcon;
    private SubsamplingScaleImageView contentImage;
    /**
     * Stays 1 when the fragment has no arguments, so the first image is shown; only 1 and 2 load
     * an image.
     */
    private int type = 1;

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        videoIcon = findViewById(R.id.iv_video);
        contentImage = findViewById(R.id.iv_content);
        contentImage.setZoomEnabled(false);
    }
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(videoIcon, () -> {
            startDetailActivity();
        });
    }
    public  static WechatBellFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        WechatBellFragment fragment = new WechatBellFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * 开始视频详情
     */
    private void startDetailActivity() {
        Intent intent = new Intent(getContext(), VideoPlayActivity.class);
        // Passes the same type read from the arguments on to the player screen.
        intent.putExtra("type",type);
        startActivity(intent);
    }
    /**
     * 加载内容图片
     */
    private void loadContentImage() {
        // Any type other than 1 or 2 leaves the image view empty.
        if(type == 1) {
            contentImage.setImage(ImageSource.resource(R.mipmap.wechat_bell));
        } else {
            if(type == 2) {
                contentImage.setImage(ImageSource.resource(R.mipmap.wechat_exclusive_bell));
            }
        }
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_wechat_bell_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments, type keeps its default of 1.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        initViews();
        bindClickListeners();
        loadContentImage();

    }
}
