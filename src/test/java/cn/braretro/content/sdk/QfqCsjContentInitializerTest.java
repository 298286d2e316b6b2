package cn.braretro.content.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import androidx.fragment.app.FragmentActivity;
import app.util.AppInitHelper;
import cn.app.dialer.R;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

@RunWith(RobolectricTestRunner.class)
public class QfqCsjContentInitializerTest {

  @Before
  public void afterConsentAndSdkStart() {
    Application app = RuntimeEnvironment.getApplication();
    AppInitHelper.initApplication(app);
    QfqSdkInfo info = new QfqSdkInfo();
    info.setAppName("来电秀");
    QfqBaseInitializer.notifyPrivacyConfirm();
    QfqBaseInitializer.notifySdkInitSuccess(info);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void theNewsScreenListsArticles() {
    assertEquals(modules.ImageLoader.class, IQfqModule.MODULES.get("TT_NEWS_FULL_SCREEN"));
    NewsFullScreenActivity news = Robolectric.buildActivity(NewsFullScreenActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    ListView articles = find(news.getWindow().getDecorView(), ListView.class);
    assertEquals(10, articles.getCount());
  }

  @Test
  public void theNovelTabListsBooks() throws Exception {
    FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FrameLayout container = new FrameLayout(home);
    container.setId(R.id.fragment_container);
    home.setContentView(container);
    IQfqModule novels = IQfqModule.MODULES.get("TT_NOVEL_LIST").getConstructor(QfqModuleConfig.class)
        .newInstance(new QfqModuleConfig());
    novels.onModuleSelected(home, true, true);
    shadowOf(Looper.getMainLooper()).idle();

    ListView books = find(container, ListView.class);
    assertEquals(10, books.getCount());
    assertEquals("来电秀 Novel 1", ((android.widget.TextView) books.getChildAt(0)).getText().toString());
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
