package app.wxapi;

import static app.ads4.AdSdkStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import app.context.UserCenterManager;
import app.context.UserProfile;
import cn.app.dialer.ServerTestRunner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import wechat.WechatBindManager;

/** Binding WeChat: the sign-in request, WeChat's answer at the app's entry point, and the server binding it to the user. */
@RunWith(ServerTestRunner.class)
public class WXEntryActivityTest {
  @org.junit.Before
  public void start() throws Exception {
    cn.app.dialer.HostLogin.init();
  }

  @Test
  public void bindingUpdatesTheUser() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    List<Boolean> results = new ArrayList<>();
    WechatBindManager.getInstance().register(this, results::add);

    cn.app.dialer.HostLogin.signInThroughWeChat(app);
    idleUntil(() -> {
      UserProfile profile = UserCenterManager.getInstance().getPageListener();
      return profile != null && profile.isWechatBound() && !results.isEmpty();
    });
    WechatBindManager.getInstance().unregister(this);

    assertEquals(List.of(true), results);
    UserProfile profile = UserCenterManager.getInstance().getPageListener();
    assertNotNull(profile);
    assertTrue(profile.isWechatBound());
    assertTrue(profile.nickname, profile.nickname.startsWith("微信用户"));
  }

  @Test
  public void aRefusedSignInEndsTheBindAsFailed() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    List<Boolean> results = new ArrayList<>();
    WechatBindManager.getInstance().register(this, results::add);
    System.setProperty("wechat.answer", "denied");
    try {
      cn.app.dialer.HostLogin.signInThroughWeChat(app);
      idleUntil(() -> !results.isEmpty());
    } finally {
      System.clearProperty("wechat.answer");
      WechatBindManager.getInstance().unregister(this);
    }
    assertEquals(List.of(false), results);
  }
}
