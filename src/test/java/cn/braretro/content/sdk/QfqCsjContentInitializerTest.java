package cn.braretro.content.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import app.util.AppInitHelper;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

@RunWith(RobolectricTestRunner.class)
public class QfqCsjContentInitializerTest {

  @Test
  public void afterConsentAndSdkStartTheNewsScreenListsArticles() {
    Application app = RuntimeEnvironment.getApplication();
    AppInitHelper.initApplication(app);
    assertEquals(modules.ImageLoader.class, IQfqModule.MODULES.get("TT_NEWS_FULL_SCREEN"));
    QfqSdkInfo info = new QfqSdkInfo();
    info.setAppName("来电秀");
    QfqBaseInitializer.notifyPrivacyConfirm();
    QfqBaseInitializer.notifySdkInitSuccess(info);
    shadowOf(Looper.getMainLooper()).idle();

    NewsFullScreenActivity news = Robolectric.buildActivity(NewsFullScreenActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    ListView articles = find(news.getWindow().getDecorView(), ListView.class);
    assertEquals(10, articles.getCount());
  }

  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) return type.cast(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }
}
