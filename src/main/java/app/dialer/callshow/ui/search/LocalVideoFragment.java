/*
 * Lists the device's stored videos from MediaStore in a two-column grid, once storage permission
 * is granted. The permission check at view creation, the permission-button click, the permission
 * callback and the settings-screen result all lead to the same start: register a content observer,
 * then query through the LoaderManager. Pull-to-refresh and observer change events both go through
 * restartLoader, which destroys and re-creates the loader. Each finished query rebuilds the shared
 * videos list, pushes it to the adapter and toggles between the grid and the tip text.
 */
package app.dialer.callshow.ui.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callshow.dialer.core.ui.base.BaseFragment2;
import callshow.dialer.lib.ui.decoration.GridSpacingDecoration;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;

import cn.app_dialer.library.R;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import permission.PermissionHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import core.AdLoader;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class LocalVideoFragment extends BaseFragment2 {

	/**
	 * One loader ID is shared by initLoader, destroyLoader and the check in onCreateLoader, so
	 * they must stay equal.
	 */
	private static final int LOADER_ID = 1;
	/**
	 * Passed to the settings screen, and matched again in onActivityResult to tell when the user
	 * comes back from it.
	 */
	public static final int REQUEST_STORAGE_PERMISSION = 101;

	private TextView getPermissionView;
	private TextView tipsView;
	private Button button;
	private RecyclerView recyclerView;
	private List<ShowListResponse.Show> videos;
	private RecommendShowAdapter adapter;
	private ContentObserver mediaObserver;
	private LoaderManager loaderManager;
	private SmartRefreshLayout refreshLayout;
	private ContentResolver contentResolver;
	private int currentPage = 1;
	private int pageSize = 1;

	public LocalVideoFragment() {
	}

	public static LocalVideoFragment newInstance() {
		Bundle args = new Bundle();
		LocalVideoFragment fragment = new LocalVideoFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.fragment_verify_4_dialer_show_v1;
	}

	@Override
	public String getTitleText() {
		return "设置来电秀";
	}

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		// Initialize views
		initViews();
		// Initialize RecyclerView
		initRecyclerView();
		// Initialize RefreshLayout
		initRefreshLayout();
		// Load local videos
		if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
			// The observer is registered before the first load, so media changes made after this
			// point trigger a reload.
			registerMediaObserver();
			loadLocalVideos();
			tipsView.setVisibility(View.INVISIBLE);
			getPermissionView.setVisibility(View.INVISIBLE);
		} else {
			// Without permission, pull-to-refresh is turned off so no query is attempted, and the
			// tip and permission button take the grid's place.
			refreshLayout.setEnableRefresh(false);
			recyclerView.setVisibility(View.INVISIBLE);
			tipsView.setVisibility(View.VISIBLE);
			tipsView.setText(getString(R.string.storage_permission));
			getPermissionView.setVisibility(View.VISIBLE);
		}
	}

	private void initRefreshLayout() {
		refreshLayout = findViewById(R.id.refreshLayout);
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setEnableRefresh(true);
		refreshLayout.setOnRefreshListener(this::onRefresh);
	}

	/**
	 * Refreshing restarts the loader rather than calling initLoader, because initLoader alone
	 * would reuse the existing loader without running a new query.
	 */
	private void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// Load local videos
		restartLoader();
	}

	private void initViews() {
		tipsView = findViewById(R.id.tv_tips);
		getPermissionView = findViewById(R.id.tv_get_permission);
		QfqFunctionUtil.setClickEvent(getPermissionView, () -> onPermissionButtonClick());
	}

	private void onPermissionButtonClick() {
		// A true rationale means the user denied without choosing not to be asked again, so an
		// in-app request can still show; otherwise the system settings page is the only way to
		// grant it.
		if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) ||
				shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			// 第一次被拒绝，直接重新请求权限
			requestStoragePermission();
		} else {
			// 被拒绝 并且选择了不再提示，进入系统设置页面
			PermissionHelper.getInstance().startFragmentPermissionSettings(LocalVideoFragment.this, REQUEST_STORAGE_PERMISSION);
		}
	}

	private void initRecyclerView() {
		recyclerView = findViewById(R.id.recyclerView);
		// 使用GridLayoutManager，并设置为两列
		recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
		// 添加间距装饰
		recyclerView.addItemDecoration(new GridSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 11.0F), 2, false));
		// The adapter starts with no data and is filled later by onLoadFinished through setList.
		adapter = new RecommendShowAdapter(getActivity(), null);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returning from settings with permission now granted repeats the granted-path setup,
		// using restartLoader so any previous loader is replaced.
		if (requestCode == REQUEST_STORAGE_PERMISSION && PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
			tipsView.setVisibility(View.INVISIBLE);
			getPermissionView.setVisibility(View.INVISIBLE);
			registerMediaObserver();
			refreshLayout.setEnableRefresh(true);
			restartLoader();
		}
	}

	private void loadLocalVideos() {
		final String[] VIDEO_DB_LIST = {
				MediaStore.Video.Media._ID,
				MediaStore.Video.Media.DATA,
				MediaStore.Video.Media._ID,
				MediaStore.Video.Media.DATA,
				MediaStore.Video.Media.DISPLAY_NAME,
				MediaStore.Video.Media.DATE_MODIFIED,
				MediaStore.Video.Media.MIME_TYPE,
				MediaStore.Video.Media.SIZE
		};
		final String[] VIDEO_MIME_TYPES = {"video/mp4",
				"video/x-vnd.on2.vp8",
				"video/x-vnd.on2.vp9",
				"video/avc",
				"video/hevc",
				"video/mpeg2",
				"video/mp4v-es",
				"video/3gpp",
				"audio/3gpp",
				"audio/amr-wb",
				"audio/mpeg",
				"audio/mp4a-latm",
				"audio/vorbis",
				"audio/g711-alaw",
				"audio/g711-mlaw"};
		// Use LoaderManager to handle loading of videos
		if (loaderManager == null) {
			// Created once and reused, so onDestroy and restartLoader can reach the same manager.
			loaderManager = LoaderManager.getInstance(this);
		}
		// If a loader with this ID already exists, initLoader keeps it and these new callbacks do
		// not make it query again; restartLoader removes it first so a fresh query runs.
		loaderManager.initLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<Cursor>() {
			@NonNull
			@NotNull
			@Override
			public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
				if (id == LOADER_ID) {
					// Newest files come first, ordered by modification time descending.
					String order = MediaStore.Video.Media.DATE_MODIFIED + " desc";
					// The MIME list is joined into a SQL IN clause, e.g. mime_type in
					// ('video/mp4','video/x-vnd.on2.vp8',...), with the values written into the
					// string rather than passed as selection arguments.
					String selection = MediaStore.MediaColumns.MIME_TYPE + " in ('" + TextUtils.join("','", VIDEO_MIME_TYPES) + "')";
					return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_DB_LIST, selection, null, order);
				}
				return null;
			}
			@SuppressLint("Range")
			@Override
			public void onLoadFinished(@NonNull @NotNull Loader<Cursor> loader, Cursor cursor) {
				// Only a cursor still before its first row is read, so a cursor that has already
				// been moved through is not parsed a second time.
				if (cursor != null && cursor.getPosition() == -1) {
					if (videos == null) {
						videos = new ArrayList<>();
					}
					videos.clear();
					while (cursor.moveToNext()) {
						String mediaId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
						String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
						String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
						long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
						// Rows that report a size of zero are left out of the list.
						if (size == 0) {
							continue;
						}
						ShowListResponse.Show show = new ShowListResponse.Show();
						show.setDetailcover("" + path);
						show.setVideo("" + path);
						// The ID stays 0 when the media ID is empty or cannot be parsed as an int.
						int integer = 0;
						if (!QfqStringUtil.isStringEmpty(mediaId)) {
							try {
								integer = Integer.parseInt(mediaId);
							} catch (NumberFormatException exception) {
								exception.printStackTrace();
							}
						}
						show.setId(integer);
						// The text after the last dot is cut off, e.g. "clip.mp4" becomes "clip"
						// and "a.b.mp4" becomes "a.b"; a name with no dot is kept whole.
						if (!QfqStringUtil.isStringEmpty(fileName)) {
							int index = fileName.lastIndexOf(".");
							if (index != -1) {
								fileName = fileName.substring(0, index);
							}
						}
						show.setTitle("" + fileName);
						show.setLocalData(true);
						videos.add(show);
					}
					if (videos == null || videos.size() == 0) {
						tipsView.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
						tipsView.setVisibility(View.VISIBLE);
						recyclerView.setVisibility(View.INVISIBLE);
					} else {
						tipsView.setVisibility(View.INVISIBLE);
						recyclerView.setVisibility(View.VISIBLE);
					}
					if (adapter != null) {
						adapter.setList(videos);
						// The same list is also handed to AdLoader under the key "LOCAL_VIDEO",
						// but only when the adapter exists.
						AdLoader.getInstance().setData("LOCAL_VIDEO", videos);
					}
					// Scrolls back to the top so the newest file is in view after each reload.
					recyclerView.smoothScrollToPosition(0);
				}
				// Runs even when the cursor was skipped, so a pull-to-refresh spinner always
				// stops.
				refreshLayout.finishRefresh();
			}

			@Override
			public void onLoaderReset(@NonNull @NotNull Loader<Cursor> loader) {

			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The observer is removed only if it was registered, which happens only after permission
		// was granted.
		if (mediaObserver != null && contentResolver != null) {
			contentResolver.unregisterContentObserver(mediaObserver);
		}
		if (loaderManager != null) {
			loaderManager.destroyLoader(LOADER_ID);
		}
	}

	public void requestStoragePermission() {
		PermissionUtils.permission(PermissionConstants.STORAGE)
				.callback(new PermissionUtils.SimpleCallback() {
					@Override
					public void onGranted() {
						tipsView.setVisibility(View.INVISIBLE);
						getPermissionView.setVisibility(View.INVISIBLE);
						if (refreshLayout != null) {
							refreshLayout.setEnableRefresh(true);
						}
						registerMediaObserver();
						loadLocalVideos();
					}

					@Override
					public void onDenied() {
						// A denial resets the screen to the same no-permission state that
						// onCreateView sets.
						refreshLayout.setEnableRefresh(false);
						recyclerView.setVisibility(View.INVISIBLE);
						tipsView.setText(getString(R.string.storage_permission));
						tipsView.setVisibility(View.VISIBLE);
						getPermissionView.setVisibility(View.VISIBLE);
					}
				}).request();
	}

	public void registerMediaObserver() {
		// This is reached from onCreateView, onActivityResult and the permission callback, so the
		// guard keeps the observer from being registered more than once.
		if (mediaObserver != null) {
			return;
		}
		if (contentResolver == null) {
			contentResolver = getActivity().getContentResolver();
		}
		// The observer posts its callbacks through this handler, and each change event re-runs the
		// whole query through restartLoader.
		mediaObserver = new ContentObserver(new ObserverHandler()) {
			@Override
			public void onChange(boolean selfChange, @Nullable Uri uri) {
				super.onChange(selfChange, uri);
				restartLoader();
			}
		};
		// Passing true also reports changes to URIs below the video collection, such as a single
		// file's own URI.
		contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
	}

	public void restartLoader() {
		// The loader is destroyed first so the following initLoader call creates a new one and
		// runs the query again.
		if (loaderManager != null) {
			loaderManager.destroyLoader(LOADER_ID);
		}
		loadLocalVideos();
	}

	public static class ObserverHandler extends Handler {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
		}
	}
}
